/*
 * Lazily created shared holder: TransMoney logs an amount and keeps it in a private field, and
 * getInstance always returns the same instance.
 */
package com.dorvafen.gogofishsp;

import android.util.Log;

public class MySharedPreference_b {

	private static MySharedPreference_b instance = null;
	
	private int values = 0;
	
	
    public void TransMoney(int values)
    {
    	Log.d("MF-SharePreference_b", "转移积分 "+values);
    	this.values = values;
    }
	
    
    public static MySharedPreference_b getInstance()
    {
    	if(instance == null)
    		instance = new MySharedPreference_b();
    	return instance;
    }
}
