package com.fentera.veggies2_baidu;

public class Config {
	// Which carriers' billing SDKs this build carries. With all three, Main gives each IMSI prefix its own carrier
	// (46000/46002 -> 1, 46001 -> 2, 46003 -> 3); a null or other IMSI keeps 1.
	public static final boolean Mobile = true;
	public static final boolean Unicom = true;
	public static final boolean Telecom = true;
	// Key handed to RegistCode.inputRegistCode with the player's privilege code.
	public static final String TeQuanMa = "YOUR_TEQUANMA_KEY";
}
