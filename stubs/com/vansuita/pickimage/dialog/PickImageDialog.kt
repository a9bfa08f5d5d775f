// Stand-in for PickImage's PickImageDialog (com.vansuita.pickimage), which no registry serves: a
// dialog offering camera or gallery that hands the picked bitmap to IPickResult.
package com.vansuita.pickimage.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vansuita.pickimage.bundle.PickResult
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.listeners.IPickCancel
import com.vansuita.pickimage.listeners.IPickResult

class PickImageDialog : DialogFragment() {

    private var setup = PickSetup()
    private var pickResult: IPickResult? = null
    private var pickCancel: IPickCancel? = null

    // The dialog stays open while the camera or the gallery runs, so that the result reaches it.
    private val camera = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { it?.let(this::deliver) }
    /**
     * A picture that does not decode gives null here, so no listener hears of it and the dialog
     * stays open; the PickImage library instead hands IPickResult a PickResult whose getError() is
     * set.
     */
    private val gallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(this::decode)?.let(this::deliver) }

    fun setOnPickResult(listener: IPickResult) = apply { pickResult = listener }

    fun setOnPickCancel(listener: IPickCancel) = apply { pickCancel = listener }

    fun show(manager: FragmentManager) = apply { show(manager, "PickImageDialog") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        fun addButton(text: String, onClick: () -> Unit) =
            buttons.addView(Button(context).apply { this.text = text; setOnClickListener { onClick() } })
        addButton(setup.cameraButtonText) { camera.launch(null) }
        addButton(setup.galleryButtonText) { gallery.launch("image/*") }
        return AlertDialog.Builder(context)
            .setTitle(setup.title)
            .setView(buttons)
            .setNegativeButton(setup.cancelText) { _, _ -> pickCancel?.onCancelClick() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        pickCancel?.onCancelClick()
    }

    private fun decode(uri: Uri): Bitmap? =
        requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    private fun deliver(bitmap: Bitmap) {
        pickResult?.onPickResult(PickResult(bitmap))
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun build(setup: PickSetup) = PickImageDialog().apply { this.setup = setup }
    }
}
