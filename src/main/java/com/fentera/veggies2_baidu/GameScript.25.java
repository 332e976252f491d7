package com.fentera.veggies2_baidu;

public class GameScript {

    // each script holds its waves; each wave is a list of event rows
    private short[][][] script_4_9(){
        // The outer length fixes the wave count: four here and in the next two methods, five in
        // script_4_12. Any slot left unassigned stays null.
        short[][][] script = new short[4][][];

        //wave 1
        short[][] wave = new short[5][0];
        // Rows starting with 16 always have five elements. When a wave has one, it is that wave's
        // first row.
        wave[0] = new short[]{16, 7 ,30,120,0};
        // Rows starting with 6 take only 0 or 1 as their second element in these scripts.
        wave[1] = new short[]{6, 0};
        // This row starting with 2 holds a count of 1 and the value 5, then one extra trailing
        // value, 60. The row starting with 2 in script_4_11 wave 3 has no trailing value, so the
        // length of such a row is not fixed.
        wave[2] = new short[]{2, 58, 200, 1, 5, 60};
        wave[3] = new short[]{6, 1};
        // In rows starting with 0, the fourth element counts the values that follow. Here 3 gives
        // the values 3, 5, 7, so the row is 4 + 3 = 7 long.
        wave[4] = new short[]{0, 56, 350, 3, 3, 5, 7};
        script[0]=wave;

        //wave 2
        wave = new short[10][0];
        wave[0] = new short[]{6, 0};
        wave[1] = new short[]{0, 58, 375, 1, 4};
        wave[2] = new short[]{0, 58, 300, 2, 3, 5};
        wave[3] = new short[]{0, 58, 300, 1, 4};
        wave[4] = new short[]{0, 58, 225, 1, 4};
        // Rows starting with 3 always have two elements. The second ranges from 20 to 150 across
        // these scripts.
        wave[5] = new short[]{3, 60};
        wave[6] = new short[]{6, 1};
        wave[7] = new short[]{0, 56, 150, 3, 1, 2, 3};
        wave[8] = new short[]{3, 40};
        wave[9] = new short[]{0, 56, 150, 3, 5, 6, 7};
        script[1]=wave;


        //wave 3
        wave = new short[7][0];
        wave[0] = new short[]{16, 7 ,40,120,3};
        wave[1] = new short[]{6, 0};
        wave[2] = new short[]{0, 58, 300, 1, 4};
        wave[3] = new short[]{0, 58, 260, 3, 3, 4, 5};
        wave[4] = new short[]{0, 58, 220, 5, 2, 3, 4, 5, 6};
        wave[5] = new short[]{3, 80};
        wave[6] = new short[]{0, 56, 150, 5, 2, 3, 4, 5, 6};
        script[2]=wave;

        //wave 4
        wave = new short[6][0];
        wave[0] = new short[]{6, 1};
        wave[1] = new short[]{2, 56, 200, 1, 5, 60};
        wave[2] = new short[]{3, 30};
        wave[3] = new short[]{6, 0};
        wave[4] = new short[]{2, 58, 200, 7, 5, 60};
        wave[5] = new short[]{2, 58, 200, 4, 5, 60};
        script[3]=wave;

        return script;
    }

    private short[][][] script_4_10() {
        short[][][] script = new short[4][][];

        //wave 1
        short[][] wave = new short[5][0];

        wave[0] = new short[]{16, 5, 40, 50, 2};
        wave[1] = new short[]{6, 0};
        // The listed values in these rows fall between 0 and 8. Keep each count equal to the
        // number of values, or the row length will not match its count.
        wave[2] = new short[]{0, 58, 150, 3, 0, 4, 8};
        wave[3] = new short[]{0, 58, 200, 4, 1, 3, 5, 7};
        wave[4] = new short[]{0, 58, 250, 2, 2, 6};

        script[0] = wave;

        //wave 2
        wave = new short[15][0];
        wave[0] = new short[]{6, 1};
        wave[1] = new short[]{0, 56, 225, 2, 1, 3};
        wave[2] = new short[]{6, 0};
        wave[3] = new short[]{0, 58, 300, 1, 2};
        wave[4] = new short[]{6, 1};
        wave[5] = new short[]{0, 56, 375, 2, 1, 3};
        wave[6] = new short[]{3, 60};
        wave[7] = new short[]{0, 56, 225, 2, 5, 7};
        wave[8] = new short[]{6, 0};
        wave[9] = new short[]{0, 58, 300, 1, 6};
        wave[10] = new short[]{6, 1};
        wave[11] = new short[]{0, 56, 375, 2, 5, 7};
        wave[12] = new short[]{3, 40};
        wave[13] = new short[]{6, 0};
        wave[14] = new short[]{0, 58, 150, 1, 4};

        script[1] = wave;

        //wave 3
        wave = new short[11][0];
        wave[0] = new short[]{16, 6 ,30,50,0};
        wave[1] = new short[]{6, 1};
        wave[2] = new short[]{0, 60, 190, 1, 4};
        wave[3] = new short[]{0, 60, 150, 2, 3, 5};
        wave[4] = new short[]{0, 60, 190, 2, 2, 6};
        wave[5] = new short[]{0, 56, 230, 2, 3, 5};
        wave[6] = new short[]{0, 56, 270, 1, 4};
        wave[7] = new short[]{0, 56, 210, 1, 4};
        wave[8] = new short[]{3, 40};
        wave[9] = new short[]{6, 0};
        wave[10] = new short[]{0, 58, 400, 4, 2, 3, 5, 6};
        script[2] = wave;
        //wave 4
        wave = new short[18][0];
        wave[0] = new short[]{16, 4 ,50,50,4};
        wave[1] = new short[]{6, 1};
        wave[2] = new short[]{0, 56, 200, 1, 0};
        wave[3] = new short[]{0, 56, 250, 1, 1};
        wave[4] = new short[]{0, 56, 300, 1, 2};
        wave[5] = new short[]{0, 56, 350, 1, 3};
        wave[6] = new short[]{0, 56, 400, 1, 4};
        wave[7] = new short[]{3, 20};
        wave[8] = new short[]{6, 0};
        wave[9] = new short[]{0, 60, 150, 1, 8};
        wave[10] = new short[]{0, 60, 200, 1, 7};
        wave[11] = new short[]{0, 60, 250, 1, 6};
        wave[12] = new short[]{0, 60, 300, 1, 5};
        wave[13] = new short[]{0, 60, 350, 1, 4};
        wave[14] = new short[]{3, 60};
        wave[15] = new short[]{0, 58, 150, 3, 3, 4, 5};
        wave[16] = new short[]{6, 0};
        wave[17] = new short[]{0, 58, 280, 2, 3, 5};
        script[3] = wave;

        return script;
    }

    private short[][][] script_4_11(){
        short[][][] script = new short[4][][];

        //wave 1
        short[][] wave = new short[6][0];
        wave[0] = new short[]{16,4,30,30,1};
        wave[1]=  new short[]{6, 0};
        wave[2] = new short[]{0,58,150,5,0,2,4,6,8};
        wave[3] = new short[]{3, 40};
        wave[4] = new short[]{6, 1};
        wave[5] = new short[]{0, 56,300,5,2,3,4,5,6};
        script[0] = wave;

        //wave 2
        wave = new short[10][0];
        wave[0] = new short[]{16, 3, 50, 120, 3};
        wave[1] = new short[]{0, 60, 190, 1, 4};
        wave[2] = new short[]{0, 60, 150, 2, 3, 5};
        wave[3] = new short[]{0, 60, 190, 2, 2, 6};
        wave[4] = new short[]{0, 60, 230, 2, 3, 5};
        wave[5] = new short[]{0, 60, 270, 1, 4};
        wave[6] = new short[]{0, 60, 210, 1, 4};
        wave[7] = new short[]{3, 40};
        wave[8] = new short[]{6, 0};
        wave[9] = new short[]{0, 58, 400, 3, 2, 4, 6};
        script[1] = wave;

        //wave 3
        wave = new short[8][0];
        wave[0] = new short[]{6, 1};
        // With a count of 5 and five values, this row starting with 2 ends right after its list,
        // with no trailing value as in script_4_9.
        wave[1] = new short[]{2, 58,150,5,2,3,4,5,6};
        wave[2] = new short[]{3, 40};
        wave[3] = new short[]{6, 0};
        wave[4] = new short[]{2, 58,250,5,2,3,4,5,6};
        wave[5] = new short[]{3, 60};
        wave[6] = new short[]{6, 0};
        wave[7] = new short[]{0, 56, 350,5,2,3,4,5,6};
        script[2] = wave;

        //wave 4
        wave = new short[8][0];
        wave[0] = new short[]{16,5,40,50,2};
        wave[1] = new short[]{0, 58, 400,1,4};
        wave[2] = new short[]{0, 58, 360,3,3,4,5};
        wave[3] = new short[]{0, 58, 320,5,2,3,4,5,6};
        wave[4] = new short[]{3, 150};
        wave[5] = new short[]{6, 1};
        wave[6] = new short[]{0, 56,200,4,1,3,5,7};
        wave[7] = new short[]{0, 60,250,2,2,6};
        script[3] = wave;


        return script;
    }

    private short[][][] script_4_12() {
        short[][][] script = new short[5][][];

        // 1
        short[][] wave = new short[11][0];
        wave[0] = new short[]{16, 4, 30, 80, 0};
        wave[1] = new short[]{6, 1};
        wave[2] = new short[]{0, 56, 340, 2, 0, 1};
        wave[3] = new short[]{3, 30};
        wave[4] = new short[]{0, 56, 290, 2, 1, 2};
        wave[5] = new short[]{3, 30};
        wave[6] = new short[]{0, 56, 240, 1, 2};
        wave[7] = new short[]{3, 100};
        wave[8] = new short[]{0, 60, 240, 2, 7, 8};
        wave[9] = new short[]{0, 60, 290, 2, 6, 7};
        wave[10] = new short[]{0, 60, 340, 1, 6};
        script[0] = wave;

        //2
        wave = new short[8][0];
        wave[0] = new short[]{16, 5, 30, 50, 3};
        wave[1] = new short[]{0, 58, 300, 2, 2, 4};
        wave[2] = new short[]{3, 40};
        wave[3] = new short[]{0, 56, 300, 5, 0, 2, 4, 6, 8};
        wave[4] = new short[]{3, 90};
        wave[5] = new short[]{0, 58, 500, 1, 7};
        wave[6] = new short[]{3, 40};
        wave[7] = new short[]{0, 56, 300, 4, 1, 3, 5, 7};
        script[1] = wave;
        
        //3
        wave = new short[2][0];
        wave[0] = new short[]{6, 0};
        // The second element of rows starting with 0 is one of 56, 58, 59 or 60. Only script_4_12
        // uses 59.
        wave[1] = new short[]{0, 59, 300, 2, 3, 4};
        script[2] = wave;

        //4
        wave = new short[5][0];
        wave[0] = new short[]{16, 5, 50, 50, 0};
        wave[1] = new short[]{0, 59, 150, 1, 2};
        wave[2] = new short[]{0, 59, 150, 2, 6, 8};
        wave[3] = new short[]{6, 1};
        wave[4] = new short[]{0, 58, 300, 3, 3, 4, 5};
        script[3] = wave;

        //5
        wave = new short[7][0];
        // This fifth wave fills script[4], the extra slot that only script_4_12 allocates.
        wave[0] = new short[]{6, 0};
        wave[1] = new short[]{0, 59, 150, 2, 3, 4};
        wave[2] = new short[]{3, 40};
        wave[3] = new short[]{0, 59, 150, 2, 6, 8};
        wave[4] = new short[]{3, 40};
        wave[5] = new short[]{6, 1};
        wave[6] = new short[]{0, 58, 300, 5, 2, 3, 4, 5, 6};
        script[4] = wave;

        return script;
    }


}
