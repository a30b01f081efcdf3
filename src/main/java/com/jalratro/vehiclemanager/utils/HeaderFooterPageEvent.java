/*
 * Writes text onto every page of an iText PDF through page events: a title near the top as each
 * page starts, and the page number near the bottom right as it ends.
 */
package com.jalratro.vehiclemanager.utils;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public class HeaderFooterPageEvent extends PdfPageEventHelper {

    @Override
    public void onEndPage(PdfWriter pdfWriter, Document document) {
        // The phrase is centred on x; this blank phrase at x=110 puts no visible text in
        // the footer.
        ColumnText.showTextAligned(pdfWriter.getDirectContent(), Element.ALIGN_CENTER, new Phrase(" "), 110.0f, 30.0f, 0.0f);
        // The number comes from the document, so page one prints 1; x=550 and y=30 are PDF points
        // from the bottom-left corner.
        ColumnText.showTextAligned(pdfWriter.getDirectContent(), Element.ALIGN_CENTER, new Phrase(String.valueOf(document.getPageNumber())), 550.0f, 30.0f, 0.0f);
    }

    @Override
    public void onStartPage(PdfWriter pdfWriter, Document document) {
        // The phrase is centred on x=30, so the leading spaces take up its left half and push the
        // visible words to the right of the page edge.
        ColumnText.showTextAligned(pdfWriter.getDirectContent(), Element.ALIGN_CENTER, new Phrase("                       View Vehicle Details"), 30.0f, 800.0f, 0.0f);
        ColumnText.showTextAligned(pdfWriter.getDirectContent(), Element.ALIGN_CENTER, new Phrase(""), 550.0f, 800.0f, 0.0f);
    }
}
