package com.fentera.veggies2_baidu;

/**
 * Holds the level scripts. Each builder constructs one level's script data
 * as nested short arrays: one array of commands per wave.
 */
public class GameScript {
	

    /**
     * Builds a new array tree on every call, so a caller may change the returned commands without
     * affecting later calls. The five waves hold 8, 7, 13, 8 and 6 commands.
     */
    private short[][][] script_1_14(){
        // The outer length is the wave count. Every index below it must be assigned, or that wave
        // stays null in the returned array.
        short[][][] script = new short[5][][];
        // Each wave's allocated length must equal the number of assignments that follow. A spare
        // slot stays null, and an extra index throws ArrayIndexOutOfBoundsException.
        short[][] w1 = new short[8][];
        // Command arrays range from 2 to 10 elements across these builders, so nothing here has a
        // fixed width and each inner array carries its own length.
        w1[0] = new short[]{6, 2};
        w1[1] = new short[]{0, 0, 190, 1, 4};
        w1[2] = new short[]{0, 0, 150, 2, 3, 5};
        w1[3] = new short[]{0, 0, 190, 2, 2, 6};
        w1[4] = new short[]{0, 0, 230, 2, 3, 5};
        w1[5] = new short[]{0, 0, 270, 1, 4};
        w1[6] = new short[]{6, 0};
        w1[7] = new short[]{0, 3, 210, 1, 4};
        script[0] = w1;
        short[][] w2 = new short[7][];
        w2[0] = new short[]{6, 0};
        w2[1] = new short[]{0, 3, 150, 2, 2, 6};
        w2[2] = new short[]{3, 60};
        w2[3] = new short[]{6, 2};
        w2[4] = new short[]{0, 6, 300, 1, 4};
        w2[5] = new short[]{0, 6, 340, 2, 3, 5};
        w2[6] = new short[]{0, 6, 380, 1, 4};
        script[1] = w2;
        short[][] w3 = new short[13][];
        // Entries keep array order within a wave, so swapping two lines changes the sequence seen
        // by whatever reads the wave.
        w3[0] = new short[]{6, 0};
        w3[1] = new short[]{0, 3, 300, 1, 4};
        w3[2] = new short[]{3, 90};
        w3[3] = new short[]{6, 2};
        w3[4] = new short[]{0, 0, 150, 1, 0};
        w3[5] = new short[]{0, 0, 190, 1, 1};
        w3[6] = new short[]{0, 0, 230, 1, 2};
        w3[7] = new short[]{0, 0, 270, 1, 3};
        w3[8] = new short[]{3, 120};
        w3[9] = new short[]{0, 0, 150, 1, 8};
        w3[10] = new short[]{0, 0, 190, 1, 7};
        w3[11] = new short[]{0, 0, 230, 1, 6};
        w3[12] = new short[]{0, 0, 270, 1, 5};
        script[2] = w3;
        short[][] w4 = new short[8][];
        w4[0] = new short[]{0, 6, 150, 3, 2, 3, 4};
        w4[1] = new short[]{3, 60};
        w4[2] = new short[]{0, 6, 150, 3, 2, 4, 6};
        w4[3] = new short[]{3, 60};
        w4[4] = new short[]{0, 6, 150, 3, 3, 4, 5};
        w4[5] = new short[]{3, 60};
        w4[6] = new short[]{6, 0};
        w4[7] = new short[]{0, 3, 200, 1, 4};
        script[3] = w4;
        short[][] w5 = new short[6][];
        w5[0] = new short[]{6, 2};
        w5[1] = new short[]{2, 6, 300, 3, 3, 60};
        w5[2] = new short[]{2, 6, 300, 5, 3, 60};
        w5[3] = new short[]{3, 120};
        w5[4] = new short[]{6, 0};
        w5[5] = new short[]{0, 3, 200, 1, 4};
        script[4] = w5;
        return script;
    }
    
    /**
     * The five waves hold 4, 11, 7, 13 and 1 commands. Adding a command means raising the matching
     * allocation as well.
     */
    private short[][][] script_1_15(){
        short[][][] script = new short[5][][];
        short script1[][] = new short[4][];
        script1[0] = new short[]{6, 1};
        script1[1] = new short[]{0, 5, 150, 3, 1, 4, 7};
        script1[2] = new short[]{6, 2};
        script1[3] = new short[]{0, 0, 300, 6, 2, 3, 4, 5, 6, 7};
        script[0] = script1;
        short script2[][] = new short[11][];
        script2[0] = new short[]{0, 0, 300, 1, 4};
        script2[1] = new short[]{0, 0, 225, 2, 3, 5};
        script2[2] = new short[]{0, 6, 225, 1, 4};
        script2[3] = new short[]{0, 6, 150, 1, 4};
        script2[4] = new short[]{3, 60};
        script2[5] = new short[]{6, 1};
        script2[6] = new short[]{0, 5, 150, 2, 0, 8};
        script2[7] = new short[]{3, 120};
        script2[8] = new short[]{0, 5, 150, 3, 2, 4, 6};
        script2[9] = new short[]{3, 120};
        script2[10] = new short[]{0, 5, 150, 3, 1, 3, 5};
        script[1] = script2;
        short script3[][] = new short[7][];
        script3[0] = new short[]{0, 4, 400, 3, 2, 4, 6};
        script3[1] = new short[]{3, 60};
        script3[2] = new short[]{6, 2};
        script3[3] = new short[]{0, 6, 150, 3, 2, 4, 6};
        script3[4] = new short[]{3, 60};
        script3[5] = new short[]{6, 1};
        script3[6] = new short[]{0, 5, 300, 2, 0, 8};
        script[2] = script3;
        short script4[][] = new short[13][];
        script4[0] = new short[]{6, 2};
        script4[1] = new short[]{0, 6, 150, 1, 4};
        script4[2] = new short[]{0, 6, 225, 1, 4};
        script4[3] = new short[]{0, 0, 300, 3, 3, 4, 5};
        script4[4] = new short[]{3, 60};
        script4[5] = new short[]{6, 0};
        script4[6] = new short[]{0, 3, 150, 1, 4};
        script4[7] = new short[]{3, 60};
        script4[8] = new short[]{6, 1};
        script4[9] = new short[]{0, 5, 150, 3, 0, 4, 8};
        script4[10] = new short[]{3, 120};
        script4[11] = new short[]{6, 1};
        script4[12] = new short[]{0, 4, 400, 3, 2, 4, 6};
        script[3] = script4;
        // A wave holding one command still needs its own one-slot array. Leaving script[4]
        // unassigned would return a null final wave.
        short script5[][] = new short[1][];
        script5[0] = new short[]{4, 9997, 25};
        script[4] = script5;
        return script;
    }
    
    /**
     * The three waves hold 2, 1 and 2 commands. Every wave here is short, so each size is easy to
     * get out of step when editing.
     */
    private short[][][] script_1_16(){
        short[][][] script = new short[3][][];
        short script1[][] = new short[2][];
        script1[0] = new short[]{6, 0};
        script1[1] = new short[]{0, 10, 150, 1, 4};
        script[0] = script1;
        short script2[][] = new short[1][];
        script2[0] = new short[]{12, 1, 33};
        script[1] = script2;
        short script3[][] = new short[2][];
        script3[0] = new short[]{8, 24};
        script3[1] = new short[]{4, 9996, 24};
        script[2] = script3;
        return script;
    }
    
    /**
     * The three waves hold 4, 3 and 3 commands.
     */
    private short[][][] script_2_1(){
        short[][][] script = new short[3][][];
        short script1[][] = new short[4][];
        script1[0] = new short[]{6, 0};
        script1[1] = new short[]{0, 18, 300, 1, 1, 4};
        script1[2] = new short[]{0, 18, 260, 1, 1, 4};
        script1[3] = new short[]{0, 18, 220, 1, 1, 4};
        script[0] = script1;
        short script2[][] = new short[3][];
        script2[0] = new short[]{0, 18, 185, 1, 4};
        script2[1] = new short[]{0, 18, 225, 2, 3, 5};
        script2[2] = new short[]{0, 18, 265, 2, 2, 6};
        script[1] = script2;
        short script3[][] = new short[3][];
        script3[0] = new short[]{2, 18, 300, 4, 3, 40};
        script3[1] = new short[]{2, 18, 300, 3, 3, 40};
        script3[2] = new short[]{2, 18, 300, 5, 3, 40};
        script[2] = script3;
        return script;
    }
    
    /**
     * The three waves hold 4, 7 and 3 commands.
     */
    private short[][][] script_2_2(){
        short[][][] script = new short[3][][];
        short script1[][] = new short[4][];
        script1[0] = new short[]{6, 0};
        script1[1] = new short[]{0, 20, 150, 3, 2, 4, 6};
        script1[2] = new short[]{3, 60};
        script1[3] = new short[]{0, 18, 150, 2, 3, 4, 5, 6};
        script[0] = script1;
        short script2[][] = new short[7][];
        script2[0] = new short[]{0, 18, 150, 2, 0, 8};
        script2[1] = new short[]{3, 50};
        script2[2] = new short[]{0, 18, 500, 3, 3, 4, 5};
        script2[3] = new short[]{3, 50};
        script2[4] = new short[]{0, 20, 190, 1, 4};
        script2[5] = new short[]{0, 20, 150, 1, 4};
        script2[6] = new short[]{0, 20, 230, 1, 4};
        script[1] = script2;
        short script3[][] = new short[3][];
        script3[0] = new short[]{0, 20, 300, 1, 4};
        script3[1] = new short[]{0, 20, 260, 3, 3, 4, 5};
        script3[2] = new short[]{0, 20, 220, 5, 2, 3, 4, 5, 6};
        script[2] = script3;
        return script;
    }
    
    /**
     * The five waves hold 7, 9, 5, 5 and 1 commands. The last wave is a single two-element
     * command.
     */
    private short[][][] script_2_3(){
        short[][][] script = new short[5][][];
        short script1[][] = new short[7][];
        script1[0] = new short[]{6, 0};
        script1[1] = new short[]{0, 18, 150, 1, 4};
        script1[2] = new short[]{0, 18, 225, 1, 4};
        script1[3] = new short[]{0, 18, 300, 1, 4};
        script1[4] = new short[]{0, 18, 375, 1, 4};
        script1[5] = new short[]{0, 18, 450, 1, 4};
        script1[6] = new short[]{0, 18, 300, 4, 2, 3, 5, 6};
        script[0] = script1;
        short script2[][] = new short[9][];
        script2[0] = new short[]{0, 18, 150, 1, 4};
        script2[1] = new short[]{3, 20};
        script2[2] = new short[]{0, 13, 225, 1, 1};
        script2[3] = new short[]{3, 60};
        script2[4] = new short[]{0, 18, 150, 1, 5};
        script2[5] = new short[]{3, 20};
        script2[6] = new short[]{0, 13, 225, 1, 3};
        script2[7] = new short[]{3, 60};
        script2[8] = new short[]{0, 18, 300, 1, 5};
        script[1] = script2;
        short script3[][] = new short[5][];
        script3[0] = new short[]{0, 18, 375, 1, 6};
        script3[1] = new short[]{0, 18, 300, 1, 7};
        script3[2] = new short[]{0, 18, 225, 1, 8};
        script3[3] = new short[]{3, 70};
        script3[4] = new short[]{0, 13, 150, 2, 2, 3};
        script[2] = script3;
        short script4[][] = new short[5][];
        script4[0] = new short[]{0, 18, 375, 1, 2};
        script4[1] = new short[]{0, 18, 300, 1, 1};
        script4[2] = new short[]{0, 18, 225, 1, 0};
        script4[3] = new short[]{3, 30};
        script4[4] = new short[]{0, 13, 150, 2, 6, 7};
        script[3] = script4;
        short script5[][] = new short[1][];
        script5[0] = new short[]{8, 9};
        script[4] = script5;
        return script;
    }

}
