/*
 * Shows an image chosen by the caller in a crop view and, when the done item is tapped, returns
 * the cropped image as a file. Callers build the launch intent with getStartIntent and start it
 * for a result with REQUEST_CODE_CROP; onCreate reads the URI back from the same extra key and
 * loads it asynchronously. The result is RESULT_OK with the saved file's file URI as data, or with
 * no data when FileUtils could not create the file; navigating up finishes without setting a
 * result.
 */
package com.si.reachq.activities;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.si.reachq.R;
import com.si.reachq.activities.base.BaseActivity;
import com.si.reachq.helpers.FileUtils;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public class ImageCropActivity extends BaseActivity {

    private static final String EXTRA_URI = "uri";

    public static final int REQUEST_CODE_CROP = 0X65;

    private CropImageView cropImageView;

    public static Intent getStartIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, ImageCropActivity.class);
        intent.putExtra(EXTRA_URI, uri);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        Uri imageUri = getIntent().getParcelableExtra(EXTRA_URI);
        cropImageView.setImageUriAsync(imageUri);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.image_crop, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            returnCroppedImage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }

    private void returnCroppedImage() {
        // The crop area is read when done is tapped, so the returned image matches what the user
        // framed at that moment.
        File file = FileUtils.createImageFile(this, cropImageView.getCroppedImage());

        final Intent intent = new Intent();
        if (file != null) {
            intent.setData(Uri.fromFile(file));
        }
        setResult(RESULT_OK, intent);
        finish();
    }

}
