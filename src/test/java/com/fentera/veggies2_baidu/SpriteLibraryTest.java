package com.fentera.veggies2_baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The sprite rules that battles and the shop rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpriteLibraryTest {

	// Enemies grow with their level; bosses outlast and outscore every other enemy.
	@Test
	public void enemyStatsByLevelAndBosses() {
		int maxHp = 0, maxScore = 0;
		for (int k = 0; k < 73; k++) {
			int side = SpriteLibrary.isEnemy(k);
			if (side != 1 && side != 4)
				continue;
			for (int l = 0; l < 10; l++) {
				assertTrue("hp of " + k, SpriteLibrary.GetHP(k, l + 1) > SpriteLibrary.GetHP(k, l));
				assertTrue("ap of " + k, SpriteLibrary.GetAp(k, l + 1) >= SpriteLibrary.GetAp(k, l));
			}
			if (side == 1) {
				maxHp = Math.max(maxHp, SpriteLibrary.GetHP(k, 0));
				maxScore = Math.max(maxScore, SpriteLibrary.Getsroce(k, 0));
			}
		}
		for (int boss : new int[] { 10, 16, 47, 61 }) {
			assertEquals(4, SpriteLibrary.isEnemy(boss));
			assertTrue(SpriteLibrary.GetHP(boss, 0) > maxHp);
			assertTrue(SpriteLibrary.Getsroce(boss, 0) > maxScore);
		}
	}

	// Each hero (base kind for levels 0-2, evolved from 3) hits harder at each level, reloads
	// as a partner, and costs more to raise at each level up to the top (6), where no price is
	// asked: gold up to level 3, then gems (a negative price).
	@Test
	public void heroesByLevelAndUpgradePrices() {
		for (int[] row : GameData.playerlevel) {
			int base = row[0], evolved = row[1];
			assertEquals(0, SpriteLibrary.isEnemy(base));
			assertEquals(0, SpriteLibrary.isEnemy(evolved));
			assertTrue(SpriteLibrary.GetCD(base) > 0 && SpriteLibrary.GetCD(evolved) > 0);
			for (int l = 0; l < 6; l++) {
				int kind = l + 1 < 3 ? base : evolved;
				assertTrue("ap " + base + " " + l, SpriteLibrary.GetAp(kind, l + 1) > SpriteLibrary.GetAp(l < 3 ? base : evolved, l));
				if (l > 0 && l != 3)
					assertTrue("price " + base + " " + l, Math.abs(SpriteLibrary.getPlayjiaqian(base, l)) > Math.abs(SpriteLibrary.getPlayjiaqian(base, l - 1)));
				assertEquals(l < 3, SpriteLibrary.getPlayjiaqian(base, l) > 0);
			}
			assertTrue(SpriteLibrary.getPlayjiaqian(base, 0) > 0);
			assertEquals(0, SpriteLibrary.getPlayjiaqian(base, 6));
		}
	}
}
