/*
 * Shows the activity_demo layout and nothing more; it adds no views, data or listeners of its own.
 */
package com.example.libown.ui;

import android.app.Activity;
import android.os.Bundle;

import com.example.libown.R;

public class DemoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
    }
}
