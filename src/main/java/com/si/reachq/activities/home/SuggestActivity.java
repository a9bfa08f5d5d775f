/*
 * Lets the player suggest a trivia question. It builds as many answer fields as a string resource
 * specifies, hints the first one as the correct answer, and posts the question and answers through
 * API.suggest. A submission goes ahead only when every field is filled. While the request runs,
 * the button is disabled and a spinner is shown; success shows a confirmation dialog and clears
 * the form, and failure shows the errors.
 */
package com.si.reachq.activities.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.si.reachq.R;
import com.si.reachq.activities.base.BaseActivity;
import com.si.reachq.helpers.API;
import com.si.reachq.helpers.APIListener;

import org.json.JSONObject;

public class SuggestActivity extends BaseActivity {
    // Views
    EditText questionField;
    LinearLayout answerFields;
    Button submitButton;
    ProgressBar spinner;

    // Data
    EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        configureView();
    }

    private void configureView() {
        questionField = findViewById(R.id.questionField);
        answerFields = findViewById(R.id.answerFields);
        submitButton = findViewById(R.id.submitButton);
        spinner = findViewById(R.id.progressBar);

        // The number of answer fields is a string resource parsed as an integer, so it can differ
        // between resource configurations.
        int answerCount = Integer.valueOf(getString(R.string.settings_answers));
        fields = new EditText[answerCount];
        for (int i = 0; i < answerCount; i++) {
            // Inflated with attachToRoot false, so the call returns the field itself, which is
            // cast to EditText and then added explicitly.
            EditText field = (EditText)getLayoutInflater().inflate(R.layout.row_answer_field, answerFields, false);
            // Index 0 is hinted as the correct answer; the others use the numbered hint, so i = 2
            // gives answer 3.
            field.setHint((i == 0) ? getString(R.string.tr_correct_answer) : getString(R.string.tr_answer, (i + 1)));
            fields[i] = field;
            answerFields.addView(field);
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTrivia();
            }
        });
    }

    @Override
    public boolean onNavigateUp() {
        // Up navigation just finishes this screen.
        finish();
        return true;
    }

    private void submitTrivia() {
        String question = questionField.getText().toString();
        // Answers keep the field order, so answers[0] is the one hinted as correct.
        String answers[] = new String[this.fields.length];
        int count = 0;
        for (int i = 0; i < fields.length; i++) {
            answers[i] = fields[i].getText().toString();
            // TextUtils.isEmpty checks only for zero length, so a field holding only spaces counts
            // as filled.
            if (!TextUtils.isEmpty(answers[i])) {
                count += 1;
            }
        }

        // If the question or any answer is empty, nothing happens and no message is shown.
        if (!TextUtils.isEmpty(question) && count == fields.length) {
            spinner.setVisibility(View.VISIBLE);
            submitButton.setEnabled(false);
            API.suggest(question, answers, new APIListener() {
                @Override
                public void success(JSONObject response) {
                    AlertDialog alert = new AlertDialog.Builder(SuggestActivity.this).create();
                    alert.setTitle(getString(R.string.tr_suggest_trivia));
                    alert.setMessage(getString(R.string.tr_suggest_trivia_confirm));
                    alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.tr_ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alert.show();

                    // Re-enables input and clears the question and every answer, so another
                    // suggestion can be entered.
                    submitButton.setEnabled(true);
                    spinner.setVisibility(View.GONE);
                    questionField.setText("");
                    for (EditText answer : fields) {
                        answer.setText("");
                    }
                }

                @Override
                public void failure(int status_code, String[] errors) {
                    submitButton.setEnabled(true);
                    spinner.setVisibility(View.GONE);
                    showErrors(errors);
                }
            });
        }
    }
}
