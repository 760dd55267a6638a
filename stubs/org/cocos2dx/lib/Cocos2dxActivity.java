// Stand-in for the cocos2d-x engine's activity, which is not rebuilt here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	public abstract Cocos2dxGLSurfaceView onCreateView();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only sets the created view as content. The cocos2d-x activity also builds its layout and
		// loads the native libraries here.
		setContentView(onCreateView());
	}

	public Context getContext() {
		return this;
	}
}
