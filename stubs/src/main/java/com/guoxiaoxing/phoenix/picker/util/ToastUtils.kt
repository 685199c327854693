// Stand-in for the Phoenix picker's toast helpers: a long toast.
package com.guoxiaoxing.phoenix.picker.util

import android.content.Context
import android.widget.Toast

fun toastLong(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
