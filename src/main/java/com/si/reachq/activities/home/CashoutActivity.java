/*
 * Takes an e-mail address and sends a cash-out request through API.cashout, showing the balance
 * before and after. A click shows the progress bar and disables the button until the listener
 * answers. Either outcome hides the progress and enables the button again. On success the balance
 * text takes the server's figure and a dialog confirms; on failure the errors go to showErrors.
 */
package com.si.reachq.activities.home;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.si.reachq.R;
import com.si.reachq.activities.base.BaseActivity;
import com.si.reachq.helpers.API;
import com.si.reachq.helpers.APIListener;
import com.si.reachq.helpers.Misc;

import org.json.JSONObject;

/**
 * Cash-out of the balance in extra "balance" to the payment account given by e-mail; the server
 * answers the balance left.
 */
public class CashoutActivity extends BaseActivity {
    TextView balanceValue;
    EditText emailField;
    Button cashoutButton;
    View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_cashout);
        balanceValue = findViewById(R.id.balanceValue);
        emailField = findViewById(R.id.emailField);
        cashoutButton = findViewById(R.id.cashoutButton);
        progressBar = findViewById(R.id.progressBar);
        // A missing extra shows a balance of 0.
        balanceValue.setText(Misc.moneyFormat(this, getIntent().getIntExtra("balance", 0)));
        cashoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim drops surrounding spaces, so an input of only spaces counts as empty.
                String email = emailField.getText().toString().trim();
                // Nothing is sent without an address.
                if (TextUtils.isEmpty(email)) return;
                progressBar.setVisibility(View.VISIBLE);
                // A disabled button blocks a second request while the first is running, and the
                // listener enables it again in both outcomes.
                cashoutButton.setEnabled(false);
                API.cashout(email, cashoutListener);
            }
        });
        findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * As a field initializer it is set while the activity is built, before onCreate, so the click
     * handler always finds it.
     */
    private APIListener cashoutListener = new APIListener() {
        @Override
        public void success(JSONObject response) {
            progressBar.setVisibility(View.GONE);
            cashoutButton.setEnabled(true);
            // A response without "balance" shows 0, not the balance shown before.
            balanceValue.setText(Misc.moneyFormat(CashoutActivity.this, response.optInt("balance", 0)));
            // The dialog only closes, and the screen stays open with the button enabled.
            new AlertDialog.Builder(CashoutActivity.this)
                    .setTitle(R.string.tr_cashout)
                    .setMessage(R.string.tr_cashout_done)
                    .setPositiveButton(R.string.tr_ok, null)
                    .show();
        }

        @Override
        public void failure(int statusCode, String[] errors) {
            progressBar.setVisibility(View.GONE);
            cashoutButton.setEnabled(true);
            showErrors(errors);
        }
    };
}
