/*
 * Subclasses the library FileProvider without adding or overriding anything.
 */
package com.brametec.woniuge.helper;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
