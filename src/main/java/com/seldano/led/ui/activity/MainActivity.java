/*
 * Root screen where the user types the text to display. onCreate reconfigures the shared title
 * bar, hiding the back controls and showing the right text, and wires two buttons. The right
 * button opens settings. The neon button rejects whitespace-only input; otherwise it passes the
 * raw text as the "content" extra to the display screen, which splits it into pages.
 */
package com.seldano.led.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.seldano.led.R;

/**
 * Main screen: the text to show, one screen a line, opens NeonDetailActivity; the title bar's
 * right button opens SettingActivity.
 */
public class MainActivity extends AppCompatActivity {
    private EditText content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.title)).setText("LED闪光屏");
        // This is the root screen, so both back controls are hidden.
        findViewById(R.id.back).setVisibility(View.GONE);
        findViewById(R.id.back_text).setVisibility(View.GONE);
        findViewById(R.id.right_text).setVisibility(View.VISIBLE);
        content = findViewById(R.id.content);
        findViewById(R.id.right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });
        findViewById(R.id.neon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = content.getText().toString();
                // For example "  \n " trims to empty, so it only toasts and starts nothing.
                if (text.trim().isEmpty()) {
                    Toast.makeText(MainActivity.this, "请输入要显示的文字", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(MainActivity.this, NeonDetailActivity.class);
                // The untrimmed multi-line text is passed on; blank lines are dropped later by
                // NeonDetailActivity.
                intent.putExtra("content", text);
                startActivity(intent);
            }
        });
    }
}
