/*
 * Checks that printed text leaves only its last line in the target document or field, and that
 * closing detaches the stream.
 */
package net.sourceforge.alrevio.yaelp;

import static org.junit.Assert.*;

import java.io.PrintStream;
import javax.swing.JTextField;
import javax.swing.text.PlainDocument;
import org.junit.Test;

public class DocumentStreamTest {
    @Test
    public void documentKeepsLastLine() throws Exception {
	PlainDocument doc = new PlainDocument();
	// Mixes CRLF and LF breaks with non-ASCII characters; only the text after the final break
	// remains, intact.
	new PrintStream(new DocumentStream(doc)).print("one\r\ntwo\nna\u00efve caf\u00e9 \u20ac5 \u65e5\u672c");
	assertEquals("na\u00efve caf\u00e9 \u20ac5 \u65e5\u672c", doc.getText(0, doc.getLength()));
    }

    @Test
    public void componentKeepsLastLine() {
	JTextField field = new JTextField();
	// The trailing break from println does not leave the field empty.
	new PrintStream(new DocumentStream(field)).println("one\ntwo");
	assertEquals("two", field.getText());
    }

    @Test
    public void closeLetsGoOfDocument() {
	PlainDocument doc = new PlainDocument();
	DocumentStream out = new DocumentStream(doc);
	out.close();
	// After close, writing throws and nothing reaches the document.
	assertThrows(NullPointerException.class, () -> out.write('x'));
	assertEquals(0, doc.getLength());
    }
}
