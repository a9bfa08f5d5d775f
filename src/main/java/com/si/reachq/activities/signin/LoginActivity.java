package com.si.reachq.activities.signin;

import android.os.Bundle;
import android.view.View;

import com.si.reachq.R;
import com.si.reachq.activities.base.BaseActivity;

/**
 * Shown when no player is stored: the quiz session comes from the host app, which signs the
 * player in to the quiz server before it opens the quiz. The button closes the quiz.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_login);
        findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
