/*
 * Drives a horizontally dragged strip that snaps to page offsets: touch x goes into onDown, onMove
 * and onUP, and run, called once per frame, moves x toward the finger while pressed, then eases it
 * to the chosen page with a short overshoot. init must come first, since it builds the offsets and
 * resets drag state. After release, page holds the settled page, and isyouxiao separates a tap
 * from a drag.
 */
package com.fentera.veggies2_baidu;

import com.socoGameEngine.GameConfig;

public class Tuodong {
	
	int page,gotopage;
	int[] jiedian;//scroll offset at which each page is aligned
	int x;
	int jiege,DownX,MoveX,DownX_oge,speed=55;
	int speed2=10;
	int movefast=10;
	boolean anxia=false;
	int guanxing=0;//remaining bounce steps after snapping, sign gives direction
	
	boolean youxiao=false;
	
	void init(int jiege,int[] W)
	{
		this.jiege = jiege;
		x=0;
		DownX=-1;
		MoveX=-1;
		gotopage=-1;
		DownX_oge=-1;
		movefast=10;
		guanxing=0;
		anxia=false;
		 
		youxiao=false;
		
		if(W!=null)
		{
			jiedian = new int[W.length];
			for(int i=0;i<jiedian.length;i++)
			{
				if(i==0)
				{
					jiedian[i]=0;
				}
				else
				{
					// Offsets run negative: gap 10 and widths {100,120,80} give {0,-110,-240}.
					jiedian[i]=jiedian[i-1]-jiege-W[i-1];
				}				
			}
			
			speed = (int)(65*GameConfig.f_zoom);
		}
		else
		{
			// With no widths there is no snapping, and the finger is followed without a per-frame
			// cap.
			speed=9999;
			jiedian=null;
		}
	}
	
	void run()
	{
		int temp=0;
		int symbol;
		
		if(movefast>-1)movefast--;
		
		if(anxia)
		{
			if(DownX>MoveX)
			{
				
				// While pressed, x moves toward the finger by at most speed per frame, and DownX
				// advances by the same amount, so any remainder is caught up on later frames.
				temp = Math.min(speed ,DownX-MoveX);
				symbol=-1;
				x+=symbol*temp;;
				DownX+=symbol*temp;
			}
			else if(DownX<MoveX)
			{
				temp = Math.min(speed ,MoveX-DownX);
				symbol=1;
				x+=symbol*temp;;
				DownX+=symbol*temp;
			}
		}
		else if(guanxing!=0)
		{
			// The steps sum to zero, so after six frames x is back on the snap point; guanxing 6
			// applies them in order, and -6 applies them mirrored.
			int[] bounce={-5,-3,-1,2,3,4};
			if(guanxing>0)
			{
				x+=bounce[6-guanxing];
				guanxing--;
			}
			else
			{
				x-=bounce[guanxing+6];
				guanxing++;
			}
		}
		
		
		else if(jiedian!=null)
		{
			int temp2;
			if(gotopage>-1)
			{
				temp2=gotopage;
			}
			else
			{
				temp2 = zhaozuijin();
			}			
			
			temp2 = jiedian[temp2];
			if(x>temp2)
			{
				temp = Math.min(Math.min(speed2, (int)(50*GameConfig.f_zoom)) ,x-temp2);
				symbol=-1;
				
				x+=symbol*temp;
				// Overshoot only follows a fast approach, and its first step continues in the
				// direction of travel.
				if(x==temp2 && speed2>50 && guanxing==0)
				{
					guanxing=6;
				}
			}
			else if(x<temp2)
			{
				temp = Math.min(Math.min(speed2, (int)(50*GameConfig.f_zoom)) ,temp2-x);
				symbol=1;
				
				x+=symbol*temp;
				if(x==temp2 && speed2>50 && guanxing==0)
				{
					guanxing=-6;
				}
			}
			else
			{
				gotopage=-1;
			}	
			if(speed2<(80*GameConfig.f_zoom))speed2+=12*GameConfig.f_zoom;
		}	
	}	
	

	
	int zhaozuijin()
	{
		int i;
		int temp2=0;
		int tempcha=9999;
		
		// Strict < keeps the lower index on ties; if every distance is 9999 or more, index 0 is
		// returned.
		for(i=0;i<jiedian.length;i++)
		{
			if(Math.abs(jiedian[i]-x)<tempcha)
			{
				tempcha = Math.abs(jiedian[i]-x);
				temp2=i;
			}
		}		
		return temp2;
	}
	
	boolean isyouxiao()
	{
		return youxiao;
	}
	
	
	int getpage()
	{
		return page;
	}
	
	void onDown(int X)
	{
		anxia=true;
		DownX=X;
		MoveX=X;
		// onUP counts as a flick only if it comes within eight run frames of this press.
		movefast=8;
		DownX_oge=X;
		gotopage=-1;
		 
		youxiao=true;
		
	}
	
	void onMove(int X)
	{
		if(anxia)
		{
			MoveX=X;
			
			// Past 35*zoom of travel, the press counts as a drag, not a tap.
			if(Math.abs(DownX_oge-X)>(35*GameConfig.f_zoom))
			{
				youxiao=false;
			}
			 
			
		}
	}
	
	void onUP(int X)
	{
		if(anxia)
		{
			speed2=(int)(10*GameConfig.f_zoom);
			guanxing=0;
			anxia=false;
			DownX=-1;
			MoveX=-1;
			if(movefast>0 && jiedian!=null)
			{
				if(Math.abs(DownX_oge-X)>(50*GameConfig.f_zoom))
				{
					gotopage = zhaozuijin();
					// If the finger ends left of where it started, the target is one page past the
					// nearest, at a higher index, clamped at both ends.
					if( DownX_oge>X)
					{
						if(gotopage<jiedian.length-1)
						{
							gotopage++;
						}
					}
					else
					{
						if(gotopage>0)
						{
							gotopage--;
						}
					}					
				}	
			}
			
			if(gotopage!=-1)
			{
				page=gotopage;
			}
			else if(jiedian!=null)
			{
				page=zhaozuijin();
			}
		}		
	}
	
	
}
