// Stand-in for com.devlomi.record_view.RecordButton of the record-view library (not served):
// a plain image view, as only the chat binding holds one.
package com.devlomi.record_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RecordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
