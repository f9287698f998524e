package support;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.io.IOException;

/** Reads the text of a PDF the program wrote, for the tests. */
public class Pdf {

    /** The text of every page, each followed by a newline. */
    public static String text(String path) throws IOException {
        PdfReader reader = new PdfReader(path);
        StringBuilder text = new StringBuilder();
        // iText numbers pages from 1.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    /** Asserts that the PDF's text holds each value, in turn. */
    public static void assertHolds(String path, String... values) throws IOException {
        String text = text(path);
        for (String value : values) {
            // Each value is looked for anywhere in the text. Their order is not checked.
            assertTrue(text.contains(value), value + " in " + text);
        }
    }
}
