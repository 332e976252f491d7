package com.fentera.veggies2_baidu;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameMedia;
import com.socoGameEngine.Module;

public class MiniGame_PuzzleBobble extends Module {
	
	public static Ball[][] balls;
	public static int runCount = 0;
	
	public static int ball_w = 0;
	public static float sqrt_3 = 0;
	public static float border_left = 0;
	public static float border_right = 0;
	public static float border_w = 0;//边界宽度
	public static float balls_y = 0;
	
	public static int start_i = 0;
	
	static int moveCount = 0;
	static float vy = 0f;
	static int bullet_type;
	
	private static class Bullet {
		private boolean isEnabled = false;
		private boolean hasLaunched = false;
		
		private float buffer_x = 0f;
		private float buffer_y = 0f;
		
		private float angle;
		private float speed;
		
		private float vy = 10f*GameConfig.f_zoom;
		
		private int moveCount = 0;
		private int flipCount = 0;

		private boolean isBonus = false;
		boolean hasMarkedBalls = false;
		private Ball bulletBall = new Ball();
		
		private void update(){
			
			bulletBall.update();
			// A bonus bullet falls with a speed that grows by 3*f_zoom per frame, and it is
			// removed once y passes 1000.
			if(isBonus){
				bulletBall.y += vy;
				vy += 3f*GameConfig.f_zoom;
				if(bulletBall.y>1000){
					clearBullet(this);
				}
			}else{
				// Each frame moves and tests up to three times, so the bullet covers three steps
				// but collision is still checked after every step. Later steps run only while
				// nothing has been hit.
				if(hasLaunched){
					move();
					hasMarkedBalls = false;
					boolean isCollided_1 = checkCollision();
					if(isCollided_1){
						bullet_type = bulletBall.type;
						clearBullet(this);
						GameMedia.playSound(R.raw.yx001, 0);
					}
					
					// Cells marked in this step explode, and every mark is reset to 0 before the
					// next step so nothing explodes twice.
					if(hasMarkedBalls){
						for(int i=0;i<17;i++){
							for(int j=0;j<8;j++){
								if(balls[i][j].mark == 1){
									balls[i][j].explode();
								}
								balls[i][j].mark = 0;
							}
						}
					}
					if(!isCollided_1){
						move();
						hasMarkedBalls = false;
						isCollided_1 = checkCollision();
						if(isCollided_1){
							bullet_type = bulletBall.type;
							clearBullet(this);
							GameMedia.playSound(R.raw.yx001, 0);
						}
						
						if(hasMarkedBalls){
							for(int i=0;i<17;i++){
								for(int j=0;j<8;j++){
									if(balls[i][j].mark == 1){
										balls[i][j].explode();
									}
									balls[i][j].mark = 0;
								}
							}
						}
					}

					if(!isCollided_1){
						move();
						hasMarkedBalls = false;
						boolean isCollided_3 = checkCollision();
						if(isCollided_3){
							bullet_type = bulletBall.type;
							clearBullet(this);
							GameMedia.playSound(R.raw.yx001, 0);
						}
						
						if(hasMarkedBalls){
							for(int i=0;i<17;i++){
								for(int j=0;j<8;j++){
									if(balls[i][j].mark == 1){
										balls[i][j].explode();
									}
									balls[i][j].mark = 0;
									}
								}
							} 
						}
					}
				}
			
			
		}
		
		public void move(){
			moveCount++;
			// Horizontal travel is measured from the left border along an unfolded straight line,
			// and abs() mirrors travel past the left wall. With border_w 400 and a distance of
			// 900, flipCount is 2 and offset_x is 100, so x is border_left+100+ball_w/2.
			float move_x_distance = Math.abs(buffer_x - border_left + Library2.getAngleX(angle, moveCount*speed));
			float offset_x = move_x_distance%border_w;
			flipCount = (int) (move_x_distance/border_w);
			
			// an even number of wall bounces moves right from the left border, an odd number moves left from the right border
			bulletBall.x = (flipCount%2==0) ? (border_left+offset_x+ball_w/2) : (border_right-offset_x-ball_w/2);
			bulletBall.y = buffer_y + Library2.getAngleY(angle, moveCount*speed)+ball_w/2;
		}		
		
		private boolean checkCollision(){//被引用
			boolean isCollided = false;
			e("----------------------------------------------");
			e("runCount_"+runCount);
			// At the top the ball snaps into row start_i. When that row is the shifted one, the
			// column drops the half-ball shift and is capped at 6.
			if(bulletBall.getTop() <=0){
				int j=(int)((bulletBall.x-border_left)/ball_w);
				if(start_i==1){
					j=(int)((bulletBall.x-border_left-ball_w/2)/ball_w);
					if(j>6)
						j=6;
				}
				balls[start_i][j].set(bulletBall.type);
				checkConnect(start_i, j);
				isCollided = true;
			}else{
				// Rows are ball_w*sqrt_3/2 apart in the packed grid. With ball_w 40 and sqrt_3
				// 1.732 the pitch is about 34.6, so a top 100 below balls_y gives row 2.
				int	i = (int) ((int) (bulletBall.getTop()-balls_y)/(ball_w*sqrt_3/2));
				// Odd rows are shifted right by half a ball, so that half width is removed before
				// the column is computed.
				int offset = i%2;
				if(i<17){
					int j = (int) (bulletBall.getLeft()-border_left-ball_w*offset/2);
					if(j<0)
						j=0;
					j/= ball_w;
					if(j>6)
						j=6;
					float i_x,i_y;
					// Candidate cells are tested in a fixed order, and the first real ball within
					// ball_w of the bullet centre stops it via correctSite. The squared distance
					// is compared, so no square root is needed. Non-ball cells are only marked,
					// and the bullet flies on unless the cell is a bomb.
					if(balls[i][j].isEnabled()){//左上
						i_x = border_left + (j*ball_w+ball_w*offset/2);
						i_y = balls_y + (sqrt_3*i*ball_w/2);
						i_x += ball_w/2;
						i_y += ball_w/2;
						if(((bulletBall.x-i_x)*(bulletBall.x-i_x)+(bulletBall.y-i_y)*(bulletBall.y-i_y))<=(ball_w*ball_w)){
							e("if(balls[i][j].isEnabled()){");
							if(balls[i][j].isBall()){
								e("0");
								correctSite(bulletBall.x-i_x,bulletBall.y-i_y,i,j,offset);
								isCollided = true;
								return isCollided;
							}
							e("1");
							balls[i][j].mark=1;
							hasMarkedBalls = true;
							if(balls[i][j].isBomb()){
								isCollided = true;
								return isCollided;
								}
						}
					}
					// A shifted row holds one column fewer, so j+1 must stay below 7-offset.
					if(j<7-offset&&balls[i][j+1].isEnabled()){//右上
						i_x = border_left + ((j+1)*ball_w+ball_w*offset/2);
						i_y = balls_y + (sqrt_3*i*ball_w/2);						
						i_x += ball_w/2;
						i_y += ball_w/2;
						if(((bulletBall.x-i_x)*(bulletBall.x-i_x)+(bulletBall.y-i_y)*(bulletBall.y-i_y))<=(ball_w*ball_w)){
							e("if(balls[i][j+1].isEnabled()){");
							if(balls[i][j+1].isBall()){
								e("0");
								correctSite(bulletBall.x-i_x,bulletBall.y-i_y,i,j+1,offset);
								isCollided = true;
								return isCollided;
							}
							e("1");
							balls[i][j+1].mark=1;
							hasMarkedBalls = true;
							if(balls[i][j+1].isBomb()){
								isCollided = true;
								return isCollided;
								}
						}
					}
					// The grid has 17 rows, so row i+1 needs i<16 and row i+2 needs i<15.
					if(i<16){
						// Row i+1 has the opposite shift, so the column moves by offset-1 and the
						// parity passed on is 1-offset.
						if(j>=1-offset&&balls[i+1][j+offset-1].isEnabled()){//左下
							i_x = border_left + ((j+offset-1)*ball_w+(1-offset)*ball_w/2);
							i_y = balls_y + (sqrt_3*(i+1)*ball_w/2);						
							i_x += ball_w/2;
							i_y += ball_w/2;
							if(((bulletBall.x-i_x)*(bulletBall.x-i_x)+(bulletBall.y-i_y)*(bulletBall.y-i_y))<=(ball_w*ball_w)){
								e("if(balls[i+1][j+offset-1].isEnabled()){");
								if(balls[i+1][j+offset-1].isBall()){
									e("0");
									correctSite(bulletBall.x-i_x,bulletBall.y-i_y,i+1,j+offset-1,1-offset);
									isCollided = true;
									return isCollided;
								}
								e("1");
								balls[i+1][j+offset-1].mark=1;
								hasMarkedBalls = true;
								if(balls[i+1][j+offset-1].isBomb()){
									isCollided = true;
									return isCollided;
									}
							}
						}
						if(j<6&&balls[i+1][j+offset+1].isEnabled()){//右下
							i_x = border_left + ((j+offset+1)*ball_w+(1-offset)*ball_w/2);
							i_y = balls_y + (sqrt_3*(i+1)*ball_w/2);						
							i_x += ball_w/2;
							i_y += ball_w/2;
							if(((bulletBall.x-i_x)*(bulletBall.x-i_x)+(bulletBall.y-i_y)*(bulletBall.y-i_y))<=(ball_w*ball_w)){
								e("if(balls[i+1][j+offset+1].isEnabled()){");
								if(balls[i+1][j+offset+1].isBall()){
									e("0");
									correctSite(bulletBall.x-i_x,bulletBall.y-i_y,i+1,j+offset+1,1-offset);
									isCollided = true;
									return isCollided;
								}
								e("1");
								balls[i+1][j+offset+1].mark=1;
								hasMarkedBalls = true;
								if(balls[i+1][j+offset+1].isBomb()){
									isCollided = true;
									return isCollided;
									}
							}
						}
					}
					if(i<15){
						if(balls[i+2][j].isEnabled()){//左
							i_x = border_left + (j*ball_w+ball_w*offset/2);
							i_y = balls_y + (sqrt_3*(i+2)*ball_w/2);						
							i_x += ball_w/2;
							i_y += ball_w/2;
							if(((bulletBall.x-i_x)*(bulletBall.x-i_x)+(bulletBall.y-i_y)*(bulletBall.y-i_y))<=(ball_w*ball_w)){
								e("if(balls[i+2][j].isEnabled()){");
								if(balls[i+2][j].isBall()){
									e("0");
									correctSite(bulletBall.x-i_x,bulletBall.y-i_y,i+2,j,offset);
									isCollided = true;
									return isCollided;
								}
								e("1");
								balls[i+2][j].mark=1;
								hasMarkedBalls = true;
								if(balls[i+2][j].isBomb()){
									isCollided = true;
									return isCollided;
									}
							}
						}
						if(j<7-offset&&balls[i+2][j+1].isEnabled()){//右
							i_x = border_left + ((j+1)*ball_w+ball_w*offset/2);
							i_y = balls_y + (sqrt_3*(i+2)*ball_w/2);						
							i_x += ball_w/2;
							i_y += ball_w/2;
							if(((bulletBall.x-i_x)*(bulletBall.x-i_x)+(bulletBall.y-i_y)*(bulletBall.y-i_y))<=(ball_w*ball_w)){
								e("if(balls[i+2][j+1].isEnabled()){");
								if(balls[i+2][j+1].isBall()){
									e("0");
									correctSite(bulletBall.x-i_x,bulletBall.y-i_y,i+2,j+1,offset);
									isCollided = true;
									return isCollided;
								}
								e("1");
								balls[i+2][j+1].mark=1;
								hasMarkedBalls = true;
								if(balls[i+2][j+1].isBomb()){
									isCollided = true;
									return isCollided;
									}
							}
						}
					}
				}
				return isCollided;
			}
			return isCollided;
		}
	}
}
