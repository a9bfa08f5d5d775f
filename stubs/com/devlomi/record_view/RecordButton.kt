// Stand-in for record-view's RecordButton (com.devlomi.record_view), which no registry serves: the
// chat screen's record button, here a plain image button with no recording behind it.
package com.devlomi.record_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RecordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
