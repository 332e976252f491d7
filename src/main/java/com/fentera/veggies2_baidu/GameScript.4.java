package com.fentera.veggies2_baidu;

/**
 * Each script_t_ method builds one script as a two-slot table of short rows. Slot 0 holds the
 * action rows and slot 1 holds the event rows, in the same layout in every method.
 */
public class GameScript {

    /**
     * The array literals are created anew on every call, so a caller may change the returned rows
     * without affecting later calls.
     */
    private short[][][] script_t_6() {
        short[][][] ary_script = new short[2][][];
        // Rows differ in length, so read each one by its own length. In rows led by 0, the fourth
        // entry equals the number of entries after it: {0, 14, 150, 3, 2, 3, 4} has 3 and then
        // three values. Change that count whenever values are added or removed.
        short[][] act_script_1 = {
            {6, 1},
            {0, 20, 300, 1, 4},
            {0, 20, 260, 1, 4},
            {0, 14, 220, 1, 4},
            {3, 100},
            {0, 14, 150, 3, 2, 3, 4},
            {3, 30},
            {0, 20, 300, 2, 2, 4},
            {3, 100},
            {0, 14, 150, 3, 5, 6, 7},
            {3, 30},
            {0, 20, 300, 2, 5, 7},
            {3, 100},
            {0, 20, 150, 5, 2, 3, 4, 5, 6},
            {3, 60},
            {0, 14, 150, 3, 3, 5, 7},
            {3, 180},
            {2, 14, 150, 3, 5, 60},
            {2, 14, 150, 4, 5, 60},
            {2, 14, 150, 5, 5, 60},
            {3, 60},
            {0, 20, 300, 5, 2, 3, 4, 5, 6},
        };
        ary_script[0] = act_script_1;

        // Each script has a single event row of the form {12, n, -1}, and only n differs between
        // scripts.
        short[][] event_1 = {
            {12, 3, -1},
        };
        ary_script[1] = event_1;

        return ary_script;
    }

    private short[][][] script_t_7() {
        short[][][] ary_script = new short[2][][];
        // Rows led by 2 always have six entries and carry no count field. The blank lines only
        // group rows and do not change their order.
        short[][] act_script_1 = {
            {6, 3},
            {0, 18, 225, 3, 2, 4, 6},
            {3, 40},
            {0, 13, 200, 2, 3, 5},
            {3, 40},
            {0, 18, 175, 5, 0, 2, 4, 6, 8},
            {3, 120},
            {0, 18, 300, 1, 4},
            {0, 18, 260, 3, 3, 4, 5},
            {0, 18, 220, 5, 2, 3, 4, 5, 6},
            {0, 18, 180, 7, 1, 2, 3, 4, 5, 6, 7},
            {3, 80},
            {0, 13, 500, 1, 0},
            {3, 40},
            {0, 13, 500, 1, 8},
            {3, 40},
            {0, 13, 500, 1, 4},
            {3, 80},

            {2, 18, 150, 2, 5, 60},
            {2, 18, 300, 3, 5, 60},
            {2, 18, 300, 4, 5, 60},
            {2, 18, 300, 5, 5, 60},
            {2, 18, 300, 6, 5, 60},

            {3, 280},
            {0, 13, 500, 3, 0, 4, 8},
            {3, 180},

            {0, 13, 500, 3, 1, 4, 7},
        };
        ary_script[0] = act_script_1;

        short[][] event_1 = {
            {12, 4, -1},
        };
        ary_script[1] = event_1;

        return ary_script;
    }

    private short[][][] script_t_8() {
        short[][][] ary_script = new short[2][][];
        short[][] act_script_1 = {
            {6, 0},
            {0, 16, 150, 1, 4},
            {6, 5},
            {3, 400},
            {0, 18, 300, 3, 2, 4, 6},
            {3, 400},
            {0, 20, 300, 1, 5},
            {3, 40},
            {0, 20, 300, 1, 0},
            {3, 40},
            {0, 20, 300, 1, 7},
            {3, 400},

            {0, 13, 500, 3, 2, 4, 6},
            {3, 60},
            {0, 14, 300, 3, 0, 4, 8},
            {3, 400},
            {0, 19, 300, 2, 2, 4},
        };
        ary_script[0] = act_script_1;

        short[][] event_1 = {
            {12, 5, -1},
        };
        ary_script[1] = event_1;

        return ary_script;
    }

    private short[][][] script_t_9() {
        short[][][] ary_script = new short[2][][];
        short[][] act_script_1 = {
            {6, 7},
            {0, 42, 300, 1, 4},
            {3, 30},
            {0, 42, 255, 2, 2, 6},
            {3, 30},
            {0, 42, 210, 3, 2, 4, 6},
            {3, 100},
            {0, 42, 300, 1, 0},
            {0, 42, 225, 1, 0},
            {0, 42, 150, 1, 0},
            {3, 60},
            {0, 42, 300, 1, 8},
            {0, 42, 225, 1, 8},
            {0, 42, 150, 1, 8},
            {3, 100},

            {0, 42, 150, 3, 1, 2, 3},
            {0, 42, 190, 1, 1},
            {0, 42, 230, 3, 1, 2, 3},
            {0, 42, 270, 1, 3},
            {0, 42, 310, 3, 1, 2, 3},
            {3, 120},
            {0, 42, 330, 3, 6, 7, 8},
            {0, 42, 370, 2, 6, 8},
            {0, 42, 410, 3, 6, 7, 8},
            {3, 120},
            {0, 42, 250, 3, 5, 6, 7},
            {0, 42, 290, 1, 5},
            {0, 42, 330, 1, 5},
            {0, 42, 370, 1, 5},
            {0, 42, 410, 3, 5, 6, 7},
            {3, 120},
            {0, 42, 430, 3, 1, 2, 3},
            {0, 42, 470, 2, 1, 3},
            {0, 42, 510, 3, 1, 2, 3},
            {3, 120},
            {2, 42, 300, 0, 5, 40},
            {3, 60},
            {2, 42, 400, 3, 5, 40},
            {3, 60},
            {2, 42, 380, 8, 5, 40},
            {3, 60},
            {2, 42, 500, 6, 5, 40},
        };
        ary_script[0] = act_script_1;

        short[][] event_1 = {
            {12, 3, -1},
        };
        ary_script[1] = event_1;

        return ary_script;
    }

    /**
     * Rows led by 6 recur between groups here. Each group keeps whatever 6 row comes before it, so
     * moving a group moves it under a different setting.
     */
    private short[][][] script_t_10() {
        short[][][] ary_script = new short[2][][];
        short[][] act_script_1 = {
            {6, 3},
            {0, 45, 150, 2, 3, 4},
            {0, 45, 190, 2, 3, 4},
            {3, 250},
            {0, 45, 250, 2, 0, 1},
            {0, 45, 290, 2, 0, 1},
            {3, 250},
            {0, 45, 350, 2, 8, 7},
            {0, 45, 390, 2, 7, 8},
            {3, 250},
            {6, 0},
            {0, 44, 150, 2, 3, 4},
            {3, 80},
            {0, 44, 300, 2, 1, 2},
            {3, 80},
            {0, 44, 150, 2, 8, 9},
            {3, 60},
            {6, 3},
            {0, 45, 300, 2, 3, 4},
            {3, 60},
            {6, 0},
            {0, 44, 150, 2, 0, 2},
            {3, 120},
            {6, 3},
            {0, 45, 300, 2, 4, 5},
            {3, 60},
            {6, 0},
            {0, 44, 150, 2, 6, 8},
            {3, 120},
            {6, 3},
            {0, 45, 300, 2, 3, 5},
            {3, 80},
            {6, 0},
            {0, 44, 150, 2, 3, 5},
            {3, 120},
            {6, 3},
            {0, 45, 300, 3, 3, 4, 5},
            {3, 80},
            {6, 0},
            {2, 44, 150, 3, 3, 80},
            {2, 44, 150, 4, 3, 100},
            {2, 44, 150, 5, 3, 100},
        };
        ary_script[0] = act_script_1;

        short[][] event_1 = {
            {12, 3, -1},
        };
        ary_script[1] = event_1;

        return ary_script;
    }


}
