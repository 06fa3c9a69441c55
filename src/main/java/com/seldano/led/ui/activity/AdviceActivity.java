/*
 * Collects free-text feedback and stores it as an Advice row on the backend. onCreate wires the
 * back button to finish and the submit button to submit(). submit() rejects whitespace-only text
 * with a prompt toast; otherwise it saves asynchronously, and when the save callback reports
 * success it logs the new object id, thanks the user and closes the screen.
 */
package com.seldano.led.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.seldano.led.R;
import com.seldano.led.bean.Advice;

/**
 * Feedback screen: the text is saved to the backend as an Advice row.
 */
public class AdviceActivity extends AppCompatActivity {
    /**
     * Kept as a field so submit() reads the text as it is at click time, not at creation.
     */
    private EditText content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice);
        ((TextView) findViewById(R.id.title)).setText("意见反馈");
        // The shared title bar's right button has no role on this screen.
        findViewById(R.id.right_btn).setVisibility(View.GONE);
        content = findViewById(R.id.content);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String text = content.getText().toString();
        // Trimming only decides emptiness; the untrimmed text is what gets saved, so "  hi " is
        // stored with its spaces.
        if (text.trim().isEmpty()) {
            Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
            return;
        }
        Advice advice = new Advice();
        advice.setContent(text);
        // save is asynchronous: done runs later with either the new objectId and a null exception,
        // or an exception.
        advice.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e == null) {
                    // The "saved:" prefix followed by the id is the format SettingActivityTest
                    // strips to fetch the row back.
                    Log.d("AdviceActivity", "saved:" + objectId);
                    Toast.makeText(AdviceActivity.this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // The text stays so the user can send it again.
                    Toast.makeText(AdviceActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
