/*
 * Shows the image whose address comes in the "photo" extra. With a "previewPhoto" extra it uses
 * the plain image view, hides the profile view and passes an empty name. Otherwise it loads into
 * the profile image view, passing the "username" extra, or an empty string when that extra is
 * absent.
 */
package com.si.reach.Activities

import android.os.Bundle
import android.view.View
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.R
import com.si.reach.databinding.ActivityPreviewImageBinding
import com.si.reach.utils.Utils

class ImagePreviewActivity : ParentActivity<ActivityPreviewImageBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        if (intent.hasExtra("previewPhoto")) {
            viewDataBinding.ivPhoto.visibility = View.VISIBLE
            viewDataBinding.profileImageView.visibility = View.GONE
            Utils.loadImage(
                this,
                intent.getStringExtra("photo"),
                viewDataBinding.ivPhoto,
                ""
            )
        } else {
            Utils.loadImage(
                this, intent.getStringExtra("photo"), viewDataBinding.profileImageView,
                intent.getStringExtra("username") ?: ""
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_image
    }
}
