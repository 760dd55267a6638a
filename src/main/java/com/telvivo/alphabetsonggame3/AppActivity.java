/*
 * Hosts the Cocos2d-x game in an Android activity and offers static helpers for opening links,
 * prompting an app rating and keeping the screen on. onCreateView stores the context and activity
 * in static fields, so the static helpers only work after it has run. The wake lock helpers share
 * mWakeLock with onDestroy, which releases it if still held.
 */
package com.telvivo.alphabetsonggame3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity{

	private static Context mContext;
	private static AppActivity app = null;
	protected PowerManager.WakeLock mWakeLock;

	public Cocos2dxGLSurfaceView onCreateView() {
	    Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	    // RGB565 colour, 16-bit depth and 8-bit stencil buffer
	    glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
	    
	    // Saved statically so openURL and the other static helpers can reach the activity without
	    // an instance.
	    mContext = getContext();
	    app = this;
	    return glSurfaceView;
	}
	
	 public void onDestroy(){
		 
		 	// The isHeld check stops a lock already released through removeWakeLock from being
		 	// released again here.
		 	if(mWakeLock != null && mWakeLock.isHeld())
		 		mWakeLock.release();
			super.onDestroy();
		}
	
	
	public static void openURL(String urlStr){
	   	 try {
		        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
		        mContext.startActivity(myIntent);				
			} catch (Exception e) {
				e.printStackTrace();
			}
	   
   }
	
	public void urlOpen(String urlStr){
           
           try {
                   Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
                   startActivity(myIntent);
                   
           } catch (Exception e) {
         	  // Shown when startActivity throws because no installed activity handles the view
         	  // intent.
         	  Toast.makeText(this, "No application can handle this request." +
                       " Please install a webbrowser",  Toast.LENGTH_LONG).show();
         	  e.printStackTrace();
           }
   }
	
	public static void callNativeappRate(final String title,final String message)
	{
		// Posted to the UI thread, since the caller may run on another thread.
		app.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AppRater.app_launched(mContext);
			}
		});	
	}
	
	public static void removeWakeLock(final String title,final String message)
	{
		app.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
			app.mWakeLock.release();
			}
		});	
	}
	
	public static void addWakeLock(final String title,final String message)
	{
		app.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				PowerManager pm = (PowerManager) app.getSystemService(Context.POWER_SERVICE); 
		        // Replaces any lock stored earlier, and keeps the screen on at full brightness
		        // while held.
		        app.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag"); 
		        app.mWakeLock.acquire(); 
			}
		});	
	}
	


}
