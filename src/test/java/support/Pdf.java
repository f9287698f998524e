package support;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.io.IOException;

/** Reads the text of a PDF the program wrote, for the tests. */
public class Pdf {

    public static String text(String path) throws IOException {
        PdfReader reader = new PdfReader(path);
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }
}
