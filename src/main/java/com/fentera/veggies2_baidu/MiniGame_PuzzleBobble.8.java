package com.fentera.veggies2_baidu;

import com.socoGameEngine.Module;

public class MiniGame_PuzzleBobble extends Module {
	/**
	 * Indexed as [row][column]. The code uses rows 0..16 and columns 0..7.
	 */
	public static Ball[][] balls;
	
	public static int ball_w = 0;
	public static float sqrt_3 = 0;
	public static float border_left = 0;
	public static float balls_y = 0;
	
	/**
	 * Rows above start_i are skipped by every flood fill and drop check.
	 */
	public static int start_i = 0;
	static int moveCount = 0;
	
	// A shot ball: checks it against the grid, places it where it lands,
	// and clears matching groups and balls no longer hanging from the top row.
	private static class Bullet {
		/**
		 * Explicit stack shared by all bullets. A cell is pushed only while its mark is 0, so one
		 * fill never pushes more than 17*8 = 136 entries.
		 */
		private static int[][] siteBuffer;
		private static int siteIndex = -1;
		private float angle;
		private float speed;
		private boolean isEnabled = false;
		private float buffer_x = 0;
		private int moveCount = 0;
		private int flipCount = 0;
		private Ball bulletBall = new Ball();
		/**
		 * Flood-fills same-type balls from the landing cell. It explodes them if there are at
		 * least three, then calls explodeLink2 on the six neighbours of that cell.
		 */
		boolean checkConnect(int start_i, int start_j){
			int count=0;
			boolean ret=false;
			int type = balls[start_i][start_j].type;	
			int i=start_i, j=start_j;
			int offset = i%2;
			siteIndex = -1;
			checkLink(i,j,type);
			while(siteIndex>=0){
				i = siteBuffer[siteIndex][0];
				j = siteBuffer[siteIndex][1];
				siteIndex--;
				count++;
				// Odd rows sit half a ball to the right, so the neighbours above and below are at
				// j+offset-1 and j+offset.
				offset = i%2;
				checkLink(i-1,j+offset-1,type);
				checkLink(i-1,j+offset,type);
				checkLink(i,j-1,type);
				checkLink(i,j+1,type);
				checkLink(i+1,j+offset-1,type);
				checkLink(i+1,j+offset,type);
			}
			// count includes the start ball, so the shot plus two matching neighbours is enough.
			if(count>=3){
				ret = true;
			}
			// Marks are reset even when nothing explodes, because the next fill relies on every
			// mark being 0.
			for(i=0;i<17;i++){
				for(j=0;j<8;j++){
					if(ret && balls[i][j].mark==1){
						balls[i][j].explode();
					}
					balls[i][j].mark = 0;
				}
			}
			i=start_i ; j=start_j;
			offset = i%2;
			Ball.explodeLink2(i-1,j+offset-1);
			Ball.explodeLink2(i-1,j+offset);
			Ball.explodeLink2(i,j-1);
			Ball.explodeLink2(i,j+1);
			Ball.explodeLink2(i+1,j+offset-1);
			Ball.explodeLink2(i+1,j+offset);
			return ret;
		}
		static void checkLink(int i, int j, int type){
			// A type of -1 matches any enabled ball, which is how checkDrop uses it.
			if(i>=start_i && i<17 && j >=0 && j<8 && balls[i][j].isEnabled() && balls[i][j].mark==0 && (type==-1 || balls[i][j].type==type)){
				balls[i][j].mark = 1;
				siteIndex++;
				siteBuffer[siteIndex][0] = i;
				siteBuffer[siteIndex][1] = j;
			}
		}
		/**
		 * Marks every ball connected to row start_i. Any enabled ball left unmarked explodes with
		 * true.
		 */
		static boolean checkDrop(){
			boolean drop = false;
			int i,j;
			siteIndex = -1;
			for(int k=0;k<8;k++){
				checkLink(start_i,k,-1);
			}
			while(siteIndex>=0){
				i = siteBuffer[siteIndex][0];
				j = siteBuffer[siteIndex][1];
				siteIndex--;
				int offset = i%2;
				checkLink(i-1,j+offset-1,-1);
				checkLink(i-1,j+offset,-1);
				checkLink(i,j-1,-1);
				checkLink(i,j+1,-1);
				checkLink(i+1,j+offset-1,-1);
				checkLink(i+1,j+offset,-1);
			}
			for(i=start_i;i<17;i++){
				for(j=0;j<8;j++){
					if(balls[i][j].isEnabled() && balls[i][j].mark!=1)
						balls[i][j].explode(true);
					balls[i][j].mark = 0;
				}
			}
			return drop;
		}
		private static boolean checkCollision(float x, float y){
			// Reaching the top edge counts as a hit.
			if(y-ball_w/2<=0)
				return true;
			int i = (int)(y-ball_w/2-balls_y);
			// Hex row pitch is ball_w*sqrt(3)/2. For example, ball_w=40 gives about 34.6 pixels
			// per row.
			i = (int)(i/(ball_w*sqrt_3/2));
			if(i>=17)
				return false;
			int offset = i%2;
			int j = (int)(x-ball_w/2-border_left-ball_w*offset/2);
			if(j<0)
				j=0;
			j = j/ball_w;
			// Capping at 6 keeps j+1 within the 8 columns.
			if(j>6)
				j=6;
			float dis_x;
			float dis_y;
			if(balls[i][j].isEnabled()){
				dis_x = border_left + ball_w*j + ball_w*offset/2;
				dis_y = ball_w*sqrt_3*i/2 + balls_y;
				dis_x += ball_w/2;
				dis_y += ball_w/2;
				// Centres within one diameter means the balls touch.
				if(((x-dis_x)*(x-dis_x)+(y-dis_y)*(y-dis_y))<=ball_w*ball_w)
					return true;
			}
			// Shifted rows never test column 7.
			if(((j<(7-offset))&&balls[i][j+1].isEnabled())){
				dis_x = border_left + ball_w*(j+1) + ball_w*offset/2;
				dis_y = ball_w*sqrt_3*i/2 + balls_y;
				dis_x += ball_w/2;
				dis_y += ball_w/2;
				if(((x-dis_x)*(x-dis_x)+(y-dis_y)*(y-dis_y))<=ball_w*ball_w)
					return true;
			}
			if(i<16){
				if(((j>=(1-offset))&&balls[i+1][j+offset-1].isEnabled())){
					// Row i+1 has the opposite parity, hence the (1-offset) half-ball shift.
					dis_x = border_left + ball_w*(j+offset-1) + (1-offset)*ball_w/2;
					dis_y = ball_w*sqrt_3*(i+1)/2 + balls_y;
					dis_x += ball_w/2;
					dis_y += ball_w/2;
					if(((x-dis_x)*(x-dis_x)+(y-dis_y)*(y-dis_y))<=ball_w*ball_w)
						return true;
				}
				if(((j<(6))&&balls[i+1][j+offset+1].isEnabled())){
					dis_x = border_left + ball_w*(j+offset+1) + (1-offset)*ball_w/2;
					dis_y = ball_w*sqrt_3*(i+1)/2 + balls_y;
					dis_x += ball_w/2;
					dis_y += ball_w/2;
					if(((x-dis_x)*(x-dis_x)+(y-dis_y)*(y-dis_y))<=ball_w*ball_w)
						return true;
				}
			}
			if(i<15){
				if(balls[i+2][j].isEnabled()){
					dis_x = border_left + ball_w*j + ball_w*offset/2;
					dis_y = ball_w*sqrt_3*(i+2)/2 + balls_y;
					dis_x += ball_w/2;
					dis_y += ball_w/2;
					if(((x-dis_x)*(x-dis_x)+(y-dis_y)*(y-dis_y))<=ball_w*ball_w)
						return true;
				}
				if(((j<(7-offset))&&balls[i+2][j+1].isEnabled())){
					dis_x = border_left + ball_w*(j+1) + ball_w*offset/2;
					dis_y = ball_w*sqrt_3*(i+2)/2 + balls_y;
					dis_x += ball_w/2;
					dis_y += ball_w/2;
					if(((x-dis_x)*(x-dis_x)+(y-dis_y)*(y-dis_y))<=ball_w*ball_w)
						return true;
				}
			}
			return false;
		}
		/**
		 * Picks the empty neighbour of cell (i,j) to hold the bullet, based on its travel
		 * direction and new_angle. It then runs checkConnect there.
		 */
		void correctSite(float x, float y, int i, int j, int offset){
			float angleBuffer;
			float bulletAngle;
			float move_x_distance = Math.abs(Library2.getAngleX(angle, moveCount*speed));
			// direction of travel at the moment of impact, after any wall bounces
			if(angle>90){
				if(buffer_x-border_left>=move_x_distance){
					bulletAngle = angle;
				}else{
					if(flipCount%2==1){
						bulletAngle = angle;
					}else{
						// A wall bounce mirrors the angle, e.g. 120 becomes (540-120)%360 = 60.
						bulletAngle = (360+180-angle)%360;
					}
				}
			}else{
				if(flipCount%2==0){
					bulletAngle = angle;
				}else{
					bulletAngle = (360+180-angle)%360;
				}
			}
			// Reversed direction, pointing back along the path, e.g. 60 becomes 240.
			angleBuffer = (180+bulletAngle)%360;
			float new_angle = Library2.getAngle(x,y);
			// Six 60-degree sectors, one per neighbour. This first one wraps past 360 to 0.
			if(angleBuffer>=330||angleBuffer<30){
				e("if(angleBuffer>=330 || angleBuffer<30){");
				if(new_angle>=30&&new_angle<90&&balls[i-1][j+offset].isEmpty()&&j+offset+1<8&&balls[i-1][j+offset+1].isEmpty()){
					e("0");
					balls[i-1][j+offset].set(bulletBall.type);
					checkConnect(i-1,j+offset);
				}else if(new_angle>=30&&new_angle<330&&balls[i+1][j+offset].isEmpty()){
					e("1");
					balls[i+1][j+offset].set(bulletBall.type);
					checkConnect(i+1,j+offset);
				}else{
					e("2");
					balls[i][j+1].set(bulletBall.type);
					checkConnect(i,j+1);
				}
			}else if(angleBuffer>=30&&angleBuffer<90){
				e("}else if(angleBuffer>=30 && angleBuffer<90){");
				if(new_angle>=90&&balls[i-1][j+offset-1].isEmpty()){
					e("0");
					balls[i-1][j+offset-1].set(bulletBall.type);
					checkConnect(i-1,j+offset-1);
				}else if(new_angle<30&&balls[i][j+1].isEmpty()){
					e("1");
					balls[i][j+1].set(bulletBall.type);
					checkConnect(i,j+1);
				}else{
					e("2");
					balls[i-1][j+offset].set(bulletBall.type);
					checkConnect(i-1,j+offset);
				}
			}else if(angleBuffer>=90&&angleBuffer<150){
				e("}else if(angleBuffer>=90 && angleBuffer<150){");
				if(new_angle>=150&&balls[i][j-1].isEmpty()){
					e("0");
					balls[i][j-1].set(bulletBall.type);
					checkConnect(i,j-1);
				}else if(new_angle<90&&balls[i-1][j+offset].isEmpty()){
					e("1");
					balls[i-1][j+offset].set(bulletBall.type);
					checkConnect(i-1,j+offset);
				}else{
					e("2");
					balls[i-1][j+offset-1].set(bulletBall.type);
					checkConnect(i-1,j+offset-1);
				}
			}else if(angleBuffer>=150&&angleBuffer<210){
				e("}else if(angleBuffer>=150 && angleBuffer<210){");
				if(new_angle>=210&&balls[i+1][j+offset-1].isEmpty()){
					e("0");
					balls[i+1][j+offset-1].set(bulletBall.type);
					checkConnect(i+1,j+offset-1);
				}else if(new_angle<150&&balls[i-1][j+offset-1].isEmpty()&&(j+offset-2)>=0&&balls[i-1][j+offset-2].isEmpty()){
					e("1");
					balls[i-1][j+offset-1].set(bulletBall.type);
					checkConnect(i-1,j+offset-1);
				}else{
					e("2");
					balls[i][j-1].set(bulletBall.type);
					checkConnect(i,j-1);
				}
			}else if(angleBuffer>=210&&angleBuffer<270){
				e("}else if(angleBuffer>=210 && angleBuffer<270){");
				if(new_angle>=270&&balls[i+1][j+offset].isEmpty()){
					e("0");
					balls[i+1][j+offset].set(bulletBall.type);
					checkConnect(i+1,j+offset);
				}else if(new_angle<210&&balls[i][j-1].isEmpty()){
					e("1");
					balls[i][j-1].set(bulletBall.type);
					checkConnect(i,j-1);
				}else{
					e("2");
					balls[i+1][j+offset-1].set(bulletBall.type);
					checkConnect(i+1,j+offset-1);
				}
			}else if(angleBuffer>=270&&angleBuffer<330){
				e("}else if(angleBuffer>=270 && angleBuffer<330){");
				if((new_angle>=330||new_angle<90)&&balls[i][j+1].isEmpty()){
					e("0");
					balls[i][j+1].set(bulletBall.type);
					checkConnect(i,j+1);
				}else if(new_angle<270&&balls[i+1][j+offset-1].isEmpty()){
					e("1");
					balls[i+1][j+offset-1].set(bulletBall.type);
					checkConnect(i+1,j+offset-1);
				}else{
					e("2");
					balls[i+1][j+offset].set(bulletBall.type);
					checkConnect(i+1,j+offset);
				}
			}
		}
	}
}
