package com.fentera.veggies2_baidu;

/**
 * Builds wave scripts as nested short arrays: five blocks of rows per script, each row a leading
 * code followed by its operands. Every element not set explicitly stays 0 by Java array defaults,
 * and the data relies on that.
 */
public class GameScript {

    /**
     * Returns five blocks of rows, indexed 0 to 4. Each call allocates every array anew, so a
     * caller may change the result without changing what the next call returns.
     */
    private short[][][] script_4_26() {
        short[][][] wave = new short[5][][];
        // The bound 5 must equal the length of wave and the highest case label plus one. A value
        // with no case leaves its slot null, and a case label with no loop value is never run.
        for (int whale = 0; whale < 5; whale++) {
            short[][] stage;
            short[] part;
            // Each case sizes its stage to exactly the number of rows it writes. Rows must fill
            // indices 0 to length minus 1 with no gap, or null entries remain for whatever walks
            // the block.
            switch (whale) {
                case 0:
                    // Rows whose index 0 is left unset start with code 0. For those rows, index 3
                    // is a count and the row length is always 4 plus that count, so the count
                    // values start at index 4.
                    stage = new short[10][];
                    // A four-element row starting with 17 whose index 1 stays 0. The same code
                    // also appears with index 1 set to -1, 200 or 300.
                    part = new short[4];
                    part[0] = 17;
                    part[2] = 4;
                    part[3] = 450;
                    stage[0] = part;
                    part = new short[]{6, 2};
                    stage[1] = part;
                    // Length 6 because part[3] is 2: 4 + 2 = 6, holding 1 and 2 at indices 4 and
                    // 5. Changing the count without resizing either drops values or throws
                    // ArrayIndexOutOfBoundsException.
                    part = new short[6];
                    part[1] = 58;
                    part[2] = 250;
                    part[3] = 2;
                    part[4] = 1;
                    part[5] = 2;
                    stage[2] = part;
                    part = new short[6];
                    part[1] = 56;
                    part[2] = 310;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 3;
                    stage[3] = part;
                    // Rows starting with 3 are always two elements long. The second value varies
                    // from 20 to 180 across these scripts.
                    part = new short[]{3, 40};
                    stage[4] = part;
                    // Length 2 with index 1 left at 0, so this row reads {6, 0}. It has the same
                    // shape as the {6, 1} and {6, 2} rows.
                    part = new short[2];
                    part[0] = 6;
                    stage[5] = part;
                    part = new short[7];
                    part[1] = 57;
                    part[2] = 200;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[6] = part;
                    part = new short[]{3, 80};
                    stage[7] = part;
                    part = new short[]{6, 1};
                    stage[8] = part;
                    part = new short[5];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 1;
                    part[4] = 4;
                    stage[9] = part;
                    wave[whale] = stage;
                    break;
                case 1:
                    stage = new short[12][];
                    // Rows starting with 18 are always 13 elements long. Indices 7 to 12 hold
                    // three pairs, and only the opcode-0-style count rule does not apply to them.
                    part = new short[]{18, 3, 80, 30, 20, 5, 5, 56, 10, 58, 10, 60, 10};
                    stage[0] = part;
                    part = new short[]{6, 2};
                    stage[1] = part;
                    part = new short[7];
                    part[1] = 58;
                    part[2] = 350;
                    part[3] = 3;
                    part[4] = 3;
                    part[5] = 4;
                    part[6] = 5;
                    stage[2] = part;
                    part = new short[]{3, 60};
                    stage[3] = part;
                    // Count 5 means length 4 + 5 = 9, with the values 2, 3, 4, 5, 6 at indices 4
                    // to 8.
                    part = new short[9];
                    part[1] = 60;
                    part[2] = 300;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[4] = part;
                    part = new short[]{3, 60};
                    stage[5] = part;
                    // The 17 row here sets only index 1, to -1. Indices 2 and 3 stay 0, unlike the
                    // 17 rows that fill index 3.
                    part = new short[4];
                    part[0] = 17;
                    part[1] = -1;
                    stage[6] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[7] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 200;
                    part[3] = 1;
                    part[4] = 4;
                    stage[8] = part;
                    part = new short[]{3, 120};
                    stage[9] = part;
                    part = new short[]{6, 1};
                    stage[10] = part;
                    part = new short[6];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 4;
                    stage[11] = part;
                    wave[whale] = stage;
                    break;
                case 2:
                    stage = new short[11][];
                    part = new short[9];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[0] = part;
                    part = new short[]{3, 80};
                    stage[1] = part;
                    part = new short[]{6, 2};
                    stage[2] = part;
                    // Count 3 gives length 7, but index 4 is left at its default. The three
                    // counted values therefore read 0, 4, 8, not three nonzero entries.
                    part = new short[7];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 3;
                    part[5] = 4;
                    part[6] = 8;
                    stage[3] = part;
                    part = new short[8];
                    part[1] = 60;
                    part[2] = 300;
                    part[3] = 4;
                    part[4] = 1;
                    part[5] = 3;
                    part[6] = 5;
                    part[7] = 7;
                    stage[4] = part;
                    part = new short[6];
                    part[1] = 60;
                    part[2] = 350;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 6;
                    stage[5] = part;
                    part = new short[]{3, 40};
                    stage[6] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[7] = part;
                    part = new short[6];
                    part[1] = 57;
                    part[2] = 220;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 6;
                    stage[8] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[9] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 450;
                    part[3] = 1;
                    part[4] = 4;
                    stage[10] = part;
                    wave[whale] = stage;
                    break;
                case 3:
                    stage = new short[12][];
                    part = new short[]{18, 5, 40, 30, 20, 5, 5, 56, 10, 59, 10, 60, 10};
                    stage[0] = part;
                    part = new short[]{6, 2};
                    stage[1] = part;
                    // This row starts with 2 and leaves index 3 at 0 while still being six long.
                    // It does not follow the 4-plus-count rule of code-0 rows, so it must not be
                    // resized by that rule.
                    part = new short[6];
                    part[0] = 2;
                    part[1] = 56;
                    part[2] = 200;
                    part[4] = 5;
                    part[5] = 60;
                    stage[2] = part;
                    part = new short[]{3, 30};
                    stage[3] = part;
                    // Second row starting with 2, again of length 6. Here index 3 is 1, which
                    // again shows that the length of these rows is not tied to index 3.
                    part = new short[]{2, 56, 200, 1, 5, 60};
                    stage[4] = part;
                    part = new short[]{3, 60};
                    stage[5] = part;
                    part = new short[]{6, 1};
                    stage[6] = part;
                    part = new short[6];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 2;
                    part[4] = 1;
                    part[5] = 7;
                    stage[7] = part;
                    part = new short[]{3, 60};
                    stage[8] = part;
                    part = new short[]{6, 2};
                    stage[9] = part;
                    part = new short[7];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[10] = part;
                    part = new short[7];
                    part[1] = 60;
                    part[2] = 350;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[11] = part;
                    wave[whale] = stage;
                    break;
                case 4:
                    stage = new short[12][];
                    // Inline form of a 17 row with all four fields set. It matches the shape of
                    // the rows built element by element with index 1 left at 0.
                    part = new short[]{17, 200, 2, 450};
                    stage[0] = part;
                    part = new short[7];
                    part[1] = 58;
                    part[2] = 350;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[1] = part;
                    part = new short[]{3, 40};
                    stage[2] = part;
                    part = new short[9];
                    part[1] = 56;
                    part[2] = 300;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[3] = part;
                    part = new short[]{3, 40};
                    stage[4] = part;
                    part = new short[9];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[5] = part;
                    part = new short[]{3, 60};
                    stage[6] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[7] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 200;
                    part[3] = 1;
                    part[4] = 4;
                    stage[8] = part;
                    part = new short[]{3, 100};
                    stage[9] = part;
                    part = new short[]{6, 1};
                    stage[10] = part;
                    part = new short[9];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 5;
                    part[4] = 1;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 7;
                    stage[11] = part;
                    wave[whale] = stage;
                    break;
            }
        }
        // Every slot 0 to 4 is filled by the loop, so no block is null when this returns.
        return wave;
    }


    /**
     * Same row layout as script_4_26: five blocks, rows keyed by their first element, and unset
     * elements 0.
     */
    private short[][][] script_4_27() {
        short[][][] wave = new short[5][][];
        for (int whale = 0; whale < 5; whale++) {
            short[][] stage;
            short[] part;
            switch (whale) {
                case 0:
                    // Eleven rows, written at indices 0 to 10.
                    stage = new short[11][];
                    part = new short[4];
                    part[0] = 17;
                    part[2] = 7;
                    part[3] = 150;
                    stage[0] = part;
                    part = new short[]{6, 2};
                    stage[1] = part;
                    part = new short[7];
                    part[1] = 56;
                    part[2] = 250;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[2] = part;
                    part = new short[6];
                    part[1] = 58;
                    part[2] = 310;
                    part[3] = 2;
                    part[4] = 3;
                    part[5] = 5;
                    stage[3] = part;
                    part = new short[]{3, 100};
                    stage[4] = part;
                    // A 13-element row starting with 18 can sit in the middle of a block, not only
                    // at index 0.
                    part = new short[]{18, 8, 70, 30, 20, 10, 10, 56, 10, 59, 10, 60, 10};
                    stage[5] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[6] = part;
                    part = new short[6];
                    part[1] = 57;
                    part[2] = 200;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 6;
                    stage[7] = part;
                    part = new short[]{3, 100};
                    stage[8] = part;
                    part = new short[]{6, 1};
                    stage[9] = part;
                    part = new short[6];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 2;
                    part[4] = 3;
                    part[5] = 5;
                    stage[10] = part;
                    wave[whale] = stage;
                    break;
                case 1:
                    // The longest block, with 28 rows. The last index written is 27, so adding or
                    // removing a row here means changing this size too.
                    stage = new short[28][];
                    part = new short[]{6, 2};
                    stage[0] = part;
                    part = new short[5];
                    part[1] = 56;
                    part[2] = 400;
                    part[3] = 1;
                    part[4] = 4;
                    stage[1] = part;
                    part = new short[]{3, 20};
                    stage[2] = part;
                    part = new short[6];
                    part[1] = 56;
                    part[2] = 325;
                    part[3] = 2;
                    part[4] = 3;
                    part[5] = 5;
                    stage[3] = part;
                    part = new short[]{3, 20};
                    stage[4] = part;
                    part = new short[6];
                    part[1] = 56;
                    part[2] = 250;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 6;
                    stage[5] = part;
                    // This 17 row has index 1 set to -1 and indices 2 and 3 at 0, matching the one
                    // in script_4_26.
                    part = new short[4];
                    part[0] = 17;
                    part[1] = -1;
                    stage[6] = part;
                    part = new short[]{3, 120};
                    stage[7] = part;
                    part = new short[5];
                    part[1] = 58;
                    part[2] = 300;
                    part[3] = 1;
                    part[4] = 4;
                    stage[8] = part;
                    part = new short[6];
                    part[1] = 58;
                    part[2] = 225;
                    part[3] = 2;
                    part[4] = 3;
                    part[5] = 5;
                    stage[9] = part;
                    part = new short[5];
                    part[1] = 58;
                    part[2] = 225;
                    part[3] = 1;
                    part[4] = 4;
                    stage[10] = part;
                    part = new short[5];
                    part[1] = 58;
                    part[2] = 150;
                    part[3] = 1;
                    part[4] = 4;
                    stage[11] = part;
                    part = new short[]{3, 180};
                    stage[12] = part;
                    part = new short[]{6, 1};
                    stage[13] = part;
                    part = new short[6];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 2;
                    part[4] = 3;
                    part[5] = 5;
                    stage[14] = part;
                    part = new short[]{3, 180};
                    stage[15] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[16] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 250;
                    part[3] = 1;
                    part[4] = 7;
                    stage[17] = part;
                    part = new short[]{3, 100};
                    stage[18] = part;
                    part = new short[7];
                    part[1] = 58;
                    part[2] = 350;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[19] = part;
                    part = new short[]{3, 30};
                    stage[20] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 350;
                    part[3] = 1;
                    part[4] = 7;
                    stage[21] = part;
                    part = new short[]{3, 80};
                    stage[22] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 450;
                    part[3] = 1;
                    part[4] = 7;
                    stage[23] = part;
                    part = new short[]{3, 100};
                    stage[24] = part;
                    part = new short[]{6, 2};
                    stage[25] = part;
                    // Count 1 gives length 5, with the single value 1 at index 4.
                    part = new short[5];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 1;
                    part[4] = 1;
                    stage[26] = part;
                    part = new short[5];
                    part[1] = 60;
                    part[2] = 450;
                    part[3] = 1;
                    part[4] = 1;
                    stage[27] = part;
                    wave[whale] = stage;
                    break;
                case 2:
                    stage = new short[12][];
                    part = new short[]{17, 300, 6, 450};
                    stage[0] = part;
                    part = new short[7];
                    part[1] = 58;
                    part[2] = 350;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[1] = part;
                    part = new short[]{3, 80};
                    stage[2] = part;
                    part = new short[7];
                    part[1] = 58;
                    part[2] = 300;
                    part[3] = 3;
                    part[4] = 1;
                    part[5] = 3;
                    part[6] = 5;
                    stage[3] = part;
                    part = new short[]{3, 80};
                    stage[4] = part;
                    part = new short[9];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[5] = part;
                    part = new short[]{3, 150};
                    stage[6] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[7] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 200;
                    part[3] = 1;
                    part[4] = 4;
                    stage[8] = part;
                    part = new short[]{3, 80};
                    stage[9] = part;
                    part = new short[]{6, 1};
                    stage[10] = part;
                    part = new short[5];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 1;
                    part[4] = 4;
                    stage[11] = part;
                    wave[whale] = stage;
                    break;
                case 3:
                    stage = new short[16][];
                    // Thirteen elements like the other rows starting with 18. Only index 2 differs
                    // from the one in script_4_26, which has 40 there.
                    part = new short[]{18, 5, 80, 30, 20, 5, 5, 56, 10, 59, 10, 60, 10};
                    stage[0] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[1] = part;
                    part = new short[5];
                    part[1] = 57;
                    part[2] = 420;
                    part[3] = 1;
                    part[4] = 4;
                    stage[2] = part;
                    part = new short[7];
                    part[1] = 56;
                    part[2] = 360;
                    part[3] = 3;
                    part[4] = 3;
                    part[5] = 4;
                    part[6] = 5;
                    stage[3] = part;
                    part = new short[9];
                    part[1] = 60;
                    part[2] = 300;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[4] = part;
                    part = new short[]{3, 180};
                    stage[5] = part;
                    part = new short[]{17, 200, 6, 450};
                    stage[6] = part;
                    part = new short[]{6, 2};
                    stage[7] = part;
                    // Count 3 gives length 7 with index 4 left unset. The counted values read 0,
                    // 4, 8, as in script_4_26.
                    part = new short[7];
                    part[1] = 60;
                    part[2] = 150;
                    part[3] = 3;
                    part[5] = 4;
                    part[6] = 8;
                    stage[8] = part;
                    part = new short[8];
                    part[1] = 60;
                    part[2] = 200;
                    part[3] = 4;
                    part[4] = 1;
                    part[5] = 3;
                    part[6] = 5;
                    part[7] = 7;
                    stage[9] = part;
                    part = new short[6];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 6;
                    stage[10] = part;
                    part = new short[]{3, 150};
                    stage[11] = part;
                    part = new short[]{6, 1};
                    stage[12] = part;
                    part = new short[6];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 2;
                    part[4] = 2;
                    part[5] = 4;
                    stage[13] = part;
                    part = new short[]{6, 2};
                    stage[14] = part;
                    part = new short[6];
                    part[1] = 58;
                    part[2] = 225;
                    part[3] = 2;
                    part[4] = 1;
                    part[5] = 7;
                    stage[15] = part;
                    wave[whale] = stage;
                    break;
                case 4:
                    // Fifteen rows, at indices 0 to 14.
                    stage = new short[15][];
                    part = new short[4];
                    part[0] = 17;
                    part[2] = 4;
                    part[3] = 150;
                    stage[0] = part;
                    part = new short[7];
                    part[1] = 58;
                    part[2] = 350;
                    part[3] = 3;
                    part[4] = 2;
                    part[5] = 4;
                    part[6] = 6;
                    stage[1] = part;
                    part = new short[]{3, 80};
                    stage[2] = part;
                    part = new short[8];
                    part[1] = 56;
                    part[2] = 300;
                    part[3] = 4;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 5;
                    part[7] = 6;
                    stage[3] = part;
                    part = new short[]{3, 80};
                    stage[4] = part;
                    // This block repeats an identical 17 row at indices 0 and 5. They are separate
                    // array instances, so changing one does not affect the other.
                    part = new short[4];
                    part[0] = 17;
                    part[2] = 4;
                    part[3] = 150;
                    stage[5] = part;
                    part = new short[9];
                    part[1] = 60;
                    part[2] = 250;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[6] = part;
                    part = new short[]{3, 100};
                    stage[7] = part;
                    part = new short[2];
                    part[0] = 6;
                    stage[8] = part;
                    part = new short[6];
                    part[1] = 57;
                    part[2] = 200;
                    part[3] = 2;
                    part[4] = 3;
                    part[5] = 4;
                    stage[9] = part;
                    part = new short[]{3, 100};
                    stage[10] = part;
                    part = new short[]{6, 1};
                    stage[11] = part;
                    part = new short[9];
                    part[1] = 59;
                    part[2] = 150;
                    part[3] = 5;
                    part[4] = 2;
                    part[5] = 3;
                    part[6] = 4;
                    part[7] = 5;
                    part[8] = 6;
                    stage[12] = part;
                    part = new short[]{3, 60};
                    stage[13] = part;
                    // The block ends with a 17 row rather than a code-0 row. Its index 1 is -1 and
                    // the rest stay 0.
                    part = new short[4];
                    part[0] = 17;
                    part[1] = -1;
                    stage[14] = part;
                    wave[whale] = stage;
                    break;
            }
        }
        return wave;
    }

}
