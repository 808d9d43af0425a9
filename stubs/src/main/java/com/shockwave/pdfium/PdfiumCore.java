/*
 * Stand-in for PdfiumAndroid's core (the native PDF renderer, not served): it keeps the screen
 * density (a) it would render for. Pages are counted by unnamed.PdfPages; nothing is drawn.
 */
package com.shockwave.pdfium;

public final class PdfiumCore {
    public int a;
}
