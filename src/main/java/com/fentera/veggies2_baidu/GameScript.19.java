package com.fentera.veggies2_baidu;

/**
 * Each method here builds a new script table from literals on every call, so a caller can change
 * the returned arrays without affecting later calls.
 */
public class GameScript {
    
    /**
     * Six sections. Section 0 opens with a 13,1 row and a 14,1 row. Section 4 ends with the
     * matching 14,0 row, and section 5 holds only a 13,0 row.
     */
    private short[][][] script_3_23() { // [section][line] -> command data
        // All six slots are filled below, so no section is null when the table is returned.
        short[][][] script = new short[6][][];
        {
            int i = 0;
            // This size must equal the number of j++ assignments in the block. Too small throws
            // ArrayIndexOutOfBoundsException; too large leaves null rows at the end.
            script[i] = new short[12][];
            {
                int j = 0;
                script[i][j++] = new short[] {13, 1};
                script[i][j++] = new short[] {14, 1, 150, 500, 1, 2};
                // In these tables, a 6,2 row is followed by rows whose second value is 45 or 42, a
                // 6,0 row by 43, and a 6,1 row by 44.
                script[i][j++] = new short[] {6, 2};
                {
                    // In every row that starts with 0, element 3 counts the values after it. Those
                    // values are ascending and lie between 0 and 8. For example, {0, 45, 325, 2,
                    // 3, 5} lists two values, 3 and 5, giving a row length of 6.
                    script[i][j++] = new short[] {0, 45, 400, 1, 4};
                    script[i][j++] = new short[] {0, 45, 325, 2, 3, 5};
                    script[i][j++] = new short[] {0, 45, 325, 1, 4};
                    script[i][j++] = new short[] {0, 45, 250, 1, 4};
                    // Rows that start with 3 carry exactly one value after the leading 3.
                    script[i][j++] = new short[] {3, 80};
                    script[i][j++] = new short[] {0, 42, 225, 4, 2, 3, 5, 6};
                    script[i][j++] = new short[] {3, 40};
                    script[i][j++] = new short[] {6, 0};
                    script[i][j++] = new short[] {0, 43, 150, 4, 2, 3, 5, 6};
                }
            }

            i = 1;
            script[i] = new short[7][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 400, 1, 4};
                script[i][j++] = new short[] {0, 45, 320, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {3, 80};
                script[i][j++] = new short[] {0, 42, 150, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 250, 2, 3, 5};
            }
            
            i = 2;
            script[i] = new short[10][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 42, 150, 1, 4};
                script[i][j++] = new short[] {0, 42, 200, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {0, 42, 250, 3, 2, 4, 6};
                script[i][j++] = new short[] {0, 42, 300, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {0, 42, 350, 1, 4};
                script[i][j++] = new short[] {0, 42, 400, 1, 4};
                script[i][j++] = new short[] {3, 100};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 150, 2, 3, 5};
            }
            
            i = 3;
            script[i] = new short[9][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 1};
                script[i][j++] = new short[] {0, 44, 150, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {3, 120};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 220, 2, 2, 6};
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 450, 3, 1, 6, 7};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 450, 1, 4};
            }
            
            i = 4;
            script[i] = new short[12][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 2};
                // Rows that start with 2 always have six elements, unlike the counted rows that
                // start with 0.
                script[i][j++] = new short[] {2, 42, 200, 0, 5, 60};
                script[i][j++] = new short[] {2, 45, 200, 8, 5, 60};
                script[i][j++] = new short[] {3, 200};
                script[i][j++] = new short[] {0, 45, 300, 3, 2, 4, 6};
                script[i][j++] = new short[] {3, 60};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 300, 1, 4};
                script[i][j++] = new short[] {3, 200};
                script[i][j++] = new short[] {6, 1};
                script[i][j++] = new short[] {0, 44, 150, 3, 3, 4, 5};
                script[i][j++] = new short[] {14, 0, 150, 200, 1, 6};
            }
        }
        
        {
            // This section has its own block so it can declare i and j again; it is filled the
            // same way as the others.
            int i = 5;
            script[i] = new short[1][];
            {
                int j = 0;
                script[i][j++] = new short[] {13, 0};
            }
        }
        return script;
    }

    /**
     * Same layout as script_3_23: 13,1 and 14,1 rows open section 0, a 14,0 row closes section 4,
     * and section 5 holds a single 13,0 row.
     */
    private short[][][] script_3_24() { // [section][line] -> command data
        short[][][] script = new short[6][][];
        {
            int i = 0;
            // Sized for the eleven rows assigned below; change the size and the assignments
            // together.
            script[i] = new short[11][];
            {
                int j = 0;
                script[i][j++] = new short[] {13, 1};
                script[i][j++] = new short[] {14, 1, 150, 500, 1, 2};
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 250, 2, 1, 2};
                script[i][j++] = new short[] {0, 42, 310, 2, 2, 3};
                script[i][j++] = new short[] {0, 42, 370, 1, 3};
                script[i][j++] = new short[] {3, 60};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 200, 3, 2, 4, 6};
                script[i][j++] = new short[] {3, 100};
                script[i][j++] = new short[] {0, 43, 150, 2, 3, 5};
            }

            i = 1;
            script[i] = new short[11][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 150, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {3, 50};
                script[i][j++] = new short[] {0, 42, 250, 3, 0, 4, 8};
                script[i][j++] = new short[] {0, 42, 300, 4, 1, 3, 5, 7};
                script[i][j++] = new short[] {0, 42, 350, 2, 2, 6};
                script[i][j++] = new short[] {3, 60};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 150, 1, 4};
                script[i][j++] = new short[] {6, 1};
                script[i][j++] = new short[] {0, 44, 150, 2, 2, 6};
            }

            i = 2;
            // Fourteen rows; the array size and the number of assignments must change together.
            script[i] = new short[14][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 190, 1, 4};
                script[i][j++] = new short[] {0, 45, 150, 2, 3, 5};
                script[i][j++] = new short[] {0, 45, 190, 2, 2, 6};
                script[i][j++] = new short[] {0, 45, 230, 2, 3, 5};
                script[i][j++] = new short[] {0, 45, 270, 1, 4};
                script[i][j++] = new short[] {0, 45, 210, 1, 4};
                script[i][j++] = new short[] {3, 50};
                script[i][j++] = new short[] {0, 42, 350, 4, 2, 3, 5, 6};
                script[i][j++] = new short[] {3, 80};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 150, 1, 4};
                script[i][j++] = new short[] {6, 1};
                script[i][j++] = new short[] {0, 44, 150, 2, 0, 8};
            }

            i = 3;
            script[i] = new short[10][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 250, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {3, 40};
                script[i][j++] = new short[] {0, 42, 300, 5, 2, 3, 4, 5, 6};
                script[i][j++] = new short[] {3, 60};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 200, 2, 1, 7};
                script[i][j++] = new short[] {3, 80};
                script[i][j++] = new short[] {6, 1};
                script[i][j++] = new short[] {0, 44, 150, 3, 1, 2, 3};

            }

            i = 4;
            script[i] = new short[14][];
            {
                int j = 0;
                script[i][j++] = new short[] {6, 1};
                script[i][j++] = new short[] {0, 44, 150, 4, 4, 5, 6, 7};
                script[i][j++] = new short[] {3, 120};
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 250, 3, 0, 4, 8};
                script[i][j++] = new short[] {0, 45, 300, 4, 1, 3, 5, 7};
                script[i][j++] = new short[] {0, 45, 350, 2, 2, 6};
                script[i][j++] = new short[] {3, 200};
                script[i][j++] = new short[] {6, 0};
                script[i][j++] = new short[] {0, 43, 220, 1, 4};
                script[i][j++] = new short[] {6, 2};
                script[i][j++] = new short[] {0, 45, 450, 1, 4};
                script[i][j++] = new short[] {0, 42, 450, 4, 2, 3, 5, 6};
                script[i][j++] = new short[] {14, 0, 150, 200, 1, 6};
            }
        }
        
        {
            int i = 5;
            script[i] = new short[1][];
            {
                int j = 0;
                script[i][j++] = new short[] {13, 0};
            }
        }
        return script;
    }
}
