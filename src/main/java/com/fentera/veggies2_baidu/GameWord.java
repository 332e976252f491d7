package com.fentera.veggies2_baidu;

/**
 * Texts the screens show, each table indexed [useLanguage][entry]; language 0 is Chinese.
 * "%n%" is a line break in a TextBox, and %0%, %1%, %2% are filled by TextBox.setKeyWord.
 */
public class GameWord {
	public static int useLanguage = 0;

	// 角色名, [GameData.getplayerID(id)*2 + (level>=3 ? 1 : 0)]
	public static String[][] WeaponWordName = { {
			"萝卜", "紫甘蓝",
			"菜花", "萝卜花",
			"毛豆", "大毛豆",
			"洋芋", "油菜",
			"青椒", "彩椒",
			"茄子", "紫茄",
			"白菜", "卷心菜",
			"辣椒", "朝天椒",
			"南瓜", "大南瓜",
			"莲藕", "九孔藕" } };

	// 角色介绍, same index
	public static String[][] WeaponWord = { {
			"主角。放进弹弓射出，撞击敌人。",
			"萝卜进化而成的主角，撞击伤害更高。",
			"伙伴。落地后停留一会儿，攻击身边的敌人。",
			"菜花进化而成，停留更久，攻击更强。",
			"伙伴。射出后自己追向敌人撞击。",
			"毛豆进化而成，追得更快，撞得更狠。",
			"主角。放进弹弓射出，撞击敌人。",
			"洋芋进化而成的主角，撞击伤害更高。",
			"伙伴。飞出后连续攻击路上的敌人。",
			"青椒进化而成，攻击更强。",
			"伙伴。在场上来回游走，撞击遇到的敌人。",
			"茄子进化而成，会追着敌人撞击。",
			"伙伴。砸中的敌人会晕住一段时间。",
			"白菜进化而成，晕住敌人的时间更长。",
			"伙伴。击中敌人后让它短时间不能行动。",
			"辣椒进化而成，攻击更强。",
			"伙伴。落地后爆炸，伤害周围的敌人。",
			"南瓜进化而成，爆炸范围更大。",
			"伙伴。射出一道光束，穿透一条线上的敌人。%n%开启宝箱有机会获得。",
			"莲藕进化而成，光束伤害更高。" } };

	// 道具名, ids 0..12
	public static String[][] ItemWordName = { {
			"炸弹", "禁手指", "飞艇", "冰冻", "蓄力", "狂暴弹弓", "回血",
			"钥匙", "铜宝箱", "银宝箱", "金宝箱", "弹弓", "木栅栏" } };

	// 道具介绍, ids 0..12 (11 and 12 at upgrade level 0)
	public static String[][] ItemWord = { {
			"拖到场上松手，炸伤一片敌人。",
			"一段时间内，点中基地上方的敌人就能消灭它。",
			"放出一艘飞艇，帮你攻击敌人。",
			"拖到场上松手，冻住一片敌人。",
			"一段时间内，每一发都是蓄满力的。",
			"一段时间内弹弓进入狂暴，点哪里就打哪里。",
			"立即回复基地的生命。",
			"用来开启宝箱。",
			"铜宝箱，用1把钥匙开启。",
			"银宝箱，用3把钥匙开启。",
			"金宝箱，用5把钥匙开启。",
			"普通弹弓。%n%升级后击中敌人有百分之十的几率暴击，伤害加倍。",
			"木栅栏，基地生命100。%n%升级后基地生命200。" } };

	// 11 and 12 at upgrade level 1: [0] item 11, [1] item 12
	public static String[][] ItemWord2Name = { { "坚固弹弓", "石墙" } };
	public static String[][] ItemWord2 = { {
			"暴击几率百分之十。%n%升级后暴击几率百分之三十。",
			"基地生命200。%n%升级后基地生命320，并会慢慢回复。" } };

	// 11 and 12 at upgrade level 2 and up
	public static String[][] ItemWord3Name = { { "黄金弹弓", "城墙" } };
	public static String[][] ItemWord3 = { {
			"暴击几率百分之三十。%n%满级时暴击几率百分之四十五，暴击伤害2.5倍。",
			"基地生命320，会慢慢回复。%n%满级时基地生命500，撞墙的敌人会受伤。" } };

	// 宝箱: copper, silver, gold
	public static String[][] baoxiang = { {
			"铜宝箱：用1把钥匙开启，可得金币、宝石或道具。",
			"银宝箱：用3把钥匙开启，奖励更多。",
			"金宝箱：用5把钥匙开启，奖励最多。" } };

	// shown for the lotus root hero while it is locked
	public static String[] kaiqilianou = { "开启宝箱有机会获得" };
	public static String[] youhave = { "拥有：" };

	// 复活: [0] [1] the prompt before the gem price, [2] title of the gem panel
	public static String[][] fuhuo = { { "基地被攻破了！", "花费宝石立即复活？", "购买宝石" } };

	// 成就名 and description (drawn right after the name)
	public static String[][] chenjiuName = { {
			"神射手", "成长之路", "除害能手", "清洁工", "小游戏达人", "摘星者", "挑战者" } };
	public static String[][] chenjiu = { {
			"：用萝卜发射弹弓。",
			"：为角色升级。",
			"：消灭躺地怪。",
			"：擦掉屏幕上的墨汁。",
			"：进入小游戏。",
			"：收集星星。",
			"：首次通过挑战关卡。" } };
	// [0] before tier 1, [1] between tiers, [2] completed, [3] popup prefix, [4] reward
	public static String[][] chenjiu2 = { {
			"目标%0%，当前%1%/%2%",
			"已达成%0%，下一级%1%/%2%",
			"已完成",
			"成就",
			"奖励：金币%1%，宝石%2%" } };

	// one cell of language/<lang>/loading per character
	public static String[] loading = { "正在加载中" };
}
