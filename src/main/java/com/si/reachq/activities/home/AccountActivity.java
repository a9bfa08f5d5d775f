/*
 * Account screen where the signed-in player changes username and avatar, applies a referral code,
 * shares an invite, opens suggestions or logs out. configureView finds the views, shows the stored
 * player and attaches each tap handler. Server calls go through API with one listener per action,
 * and success handlers write changed fields back through Misc so other screens see them. The
 * avatar path runs from the popup to camera or gallery, then ImageCropActivity, then upload,
 * linked by request codes in onActivityResult. The camera's target URI is saved through Misc
 * before launch and read back from there on return, not from the result intent.
 */
package com.si.reachq.activities.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.si.reachq.R;
import com.si.reachq.activities.ImageCropActivity;
import com.si.reachq.activities.MainActivity;
import com.si.reachq.activities.base.BaseActivity;
import com.si.reachq.helpers.API;
import com.si.reachq.helpers.APIListener;
import com.si.reachq.helpers.FileUtils;
import com.si.reachq.helpers.Misc;
import com.si.reachq.models.Player;

import java.io.File;

import org.json.JSONObject;

public class AccountActivity extends BaseActivity {

    ImageView avatarImageView;
    EditText usernameField;
    ImageView usernameSubmit;
    EditText referralCodeField;
    ImageView referralCodeSubmit;
    Button inviteButton;
    Button suggestButton;
    Button logoutButton;

    /**
     * Activity request codes; PERMISSION_CAMERA and PERMISSION_GALLERY reuse the values 1 and 2
     * but arrive in onRequestPermissionsResult, a separate callback, so they do not clash. The
     * crop request uses ImageCropActivity.REQUEST_CODE_CROP, which differs from both.
     */
    private static final int RESULT_CAMERA = 1;
    private static final int RESULT_GALLERY = 2;
    private static final int PERMISSION_CAMERA = 1;
    private static final int PERMISSION_GALLERY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        configureView();
    }

    private void configureView() {
        avatarImageView = ((ImageView) findViewById(R.id.avatarImageView));
        usernameField = ((EditText) findViewById(R.id.usernameField));
        usernameSubmit = ((ImageView) findViewById(R.id.usernameSubmit));
        referralCodeField = ((EditText) findViewById(R.id.referralCodeField));
        referralCodeSubmit = ((ImageView) findViewById(R.id.referralCodeSubmit));
        inviteButton = ((Button) findViewById(R.id.inviteButton));
        suggestButton = ((Button) findViewById(R.id.suggestButton));
        logoutButton = ((Button) findViewById(R.id.logoutButton));

        // The stored player is read without a null check, so this screen needs a signed-in
        // session.
        Player currentPlayer = Misc.getCurrentPlayer(this);
        currentPlayer.setAvatar(avatarImageView);
        usernameField.setText(Misc.getCurrentPlayer(this).username);
        inviteTap();
        suggestTap();
        referralTap();
        logoutTap();
        avatarTap();
        usernameTap();
    }

    // Tap action events

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }

    private void usernameTap() {
        usernameSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the field text as typed, even when empty; the server's reply decides
                // between success and the errors shown.
                API.profile(usernameField.getText().toString(), profileListener);
            }
        });
    }

    private APIListener profileListener = new APIListener() {
        @Override
        public void success(JSONObject payload) {
            // Only username and token are replaced, then the player is stored again so later reads
            // of the session see the change.
            Player player = Misc.getCurrentPlayer(AccountActivity.this);
            player.username = Misc.jsonNull(payload, "username");
            player.token = Misc.jsonNull(payload, "token");
            Misc.setCurrentPlayer(AccountActivity.this, player);
            AlertDialog alertDialog = new AlertDialog.Builder(AccountActivity.this).create();
            alertDialog.setTitle(getString(R.string.tr_account));
            alertDialog.setMessage(getString(R.string.tr_profile_updated));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.tr_ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }

        @Override
        public void failure(int code, String[] fails) {
            showErrors(fails);
        }
    };

    private void inviteTap() {
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuShare();
            }
        });
    }

    private void showMenuShare() {
        // The host depends on the dev flag MainActivity set at launch; the share text takes the
        // app name, the player's referral code and that host, in that order of format arguments.
        String appHost = getString(MainActivity.isDevMode ? R.string.app_host_dev : R.string.app_host);
        String referral = Misc.getCurrentPlayer(this).referral;
        String shareText = getString(R.string.tr_share_text, getString(R.string.app_name), referral, appHost);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    private void suggestTap() {
        suggestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSuggestTrivia();
            }
        });
    }

    private void showSuggestTrivia() {
        startActivity(new Intent(this, SuggestActivity.class));
    }

    private void referralTap() {
        referralCodeSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyReferralCode(referralCodeField.getText().toString());
            }
        });
    }

    // Apply Referral code

    private void applyReferralCode(String code) {
        // An empty field is ignored, with no request and no message.
        if (!TextUtils.isEmpty(code)) {
            API.referral(code, referralListener);
        }
    }

    private APIListener referralListener = new APIListener() {
        @Override
        public void success(JSONObject payload) {
            AlertDialog alertDialog = new AlertDialog.Builder(AccountActivity.this).create();
            alertDialog.setTitle(getString(R.string.tr_referral_code));
            alertDialog.setMessage(getString(R.string.tr_referral_code_success));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.tr_ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }

        @Override
        public void failure(int code, String[] fails) {
            showErrors(fails);
        }
    };

    private void logoutTap() {
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Misc.logout(AccountActivity.this);
            }
        });
    }

    private void avatarTap() {
        // The popup is built once and reused on each tap; the item ids 1, 2 and 3 added here are
        // the cases in the switch below.
        final PopupMenu popup = new PopupMenu(this, avatarImageView);
        popup.getMenu().add(0, 1, 1, R.string.tr_new_photo);
        popup.getMenu().add(0, 2, 2, R.string.tr_camera_roll);
        popup.getMenu().add(0, 3, 3, R.string.tr_delete_avatar);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case 1:
                        imageFromCamera();
                        return true;
                    case 2:
                        imageFromGallery();
                        return true;
                    case 3:
                        removeAvatar();
                        return true;
                    default:
                        return false;
                }
            }
        });
        avatarImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.show();
            }
        });
    }

    // Avatar

    private void removeAvatar() {
        // Removal sends a null file through the same listener as an upload, so success also
        // refreshes the token and avatar from the reply; the progress bar is not shown for it.
        API.avatar(null, avatarListener);
    }

    private void imageFromCamera() {
        // Without the permission it only asks for it; onRequestPermissionsResult calls this method
        // again once granted, which then takes the else branch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.CAMERA};
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_CAMERA);
        } else {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                // The URI is persisted before launch because onActivityResult reads it from Misc.
                // If any step throws, the error is only printed and the camera starts anyway with
                // whatever extras were set before the failure.
                Uri uri = FileUtils.createCameraPictureFile(this);
                Misc.saveCapturedImagePath(this, uri);
                FileUtils.grantWritePermission(this, cameraIntent, uri);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivityForResult(cameraIntent, RESULT_CAMERA);
        }
    }

    private void imageFromGallery() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_GALLERY);
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // When no app can handle the request, nothing is started and nothing is shown.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, RESULT_GALLERY);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CAMERA:
                // grantResults can be empty when the request is interrupted, hence the length
                // check; only the first entry matters since one permission is requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imageFromCamera();
                }
                break;
            case PERMISSION_GALLERY:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imageFromGallery();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The target comes from the URI saved before launch, not from the result, and without a
        // saved URI the result is dropped.
        if (requestCode == RESULT_CAMERA) {
            Uri uri = Misc.getCapturedImagePath(this);
            if (uri == null) return;

            // remove old uri
            Misc.saveCapturedImagePath(this, null);
            // The write grant given to the camera app before launch is withdrawn whatever the
            // result.
            FileUtils.revokeWritePermission(this, uri);

            if (resultCode == RESULT_OK) {
                startImageCrop(uri);
            } else {
                // capture was not completed, delete the unused file (a FileProvider Uri: its path is not the file's)
                getContentResolver().delete(uri, null, null);
            }
        }

        if (requestCode == RESULT_GALLERY) {
            // A cancelled or empty pick is ignored; a picked content URI goes to cropping
            // unchanged.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                startImageCrop(uri);
            }
        }

        if (requestCode == ImageCropActivity.REQUEST_CODE_CROP) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK, ImageCropActivity always supplies an intent, but its data is empty
                // when it could not write the cropped file, which the null check covers.
                Uri uri = data.getData();
                if (uri == null) return;

                loadAvatar(uri);
            }
        }

    }

    private void loadAvatar(Uri uri) {
        // Treats the URI path as a file path, which holds for the file URI ImageCropActivity
        // returns; if the path is missing or no file exists there, nothing is uploaded and no
        // message is shown.
        String path = uri.getPath();
        if (path == null) return;

        File file = new File(path);
        if (!file.exists()) return;

        // The progress bar shown here is hidden by avatarListener on both success and failure.
        findViewById(R.id.avatarProgressBar).setVisibility(View.VISIBLE);
        API.avatar(file, avatarListener);
    }

    private APIListener avatarListener = new APIListener() {
        @Override
        public void success(JSONObject payload) {
            // Serves both upload and removal; the reply's token and avatar replace the stored
            // values before the image view is redrawn from the updated player.
            findViewById(R.id.avatarProgressBar).setVisibility(View.GONE);
            Player player = Misc.getCurrentPlayer(AccountActivity.this);
            player.token = Misc.jsonNull(payload, "token");
            player.avatar = Misc.jsonNull(payload, "avatar");
            Misc.setCurrentPlayer(AccountActivity.this, player);
            player.setAvatar(avatarImageView, true);
        }

        @Override
        public void failure(int code, String[] fails) {
            findViewById(R.id.avatarProgressBar).setVisibility(View.GONE);
            showErrors(fails);
        }
    };

    private void startImageCrop(Uri uri) {
        Intent intent = ImageCropActivity.getStartIntent(this, uri);
        // The crop result comes back to onActivityResult under REQUEST_CODE_CROP, where loadAvatar
        // uploads it.
        startActivityForResult(intent, ImageCropActivity.REQUEST_CODE_CROP);
    }

}
