/*
 * Subclasses FileProvider and adds no behaviour of its own.
 */
package com.si.reachq.helpers;

import androidx.core.content.FileProvider;

public class ExtendedFileProvider extends FileProvider {

}
