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
	new PrintStream(new DocumentStream(doc)).print("one\r\ntwo\nthree");
	assertEquals("three", doc.getText(0, doc.getLength()));
    }

    @Test
    public void componentKeepsLastLine() {
	JTextField field = new JTextField();
	new PrintStream(new DocumentStream(field)).println("one\ntwo");
	assertEquals("two", field.getText());
    }

    @Test
    public void closeLetsGoOfDocument() {
	PlainDocument doc = new PlainDocument();
	DocumentStream out = new DocumentStream(doc);
	out.close();
	assertThrows(NullPointerException.class, () -> out.write('x'));
	assertEquals(0, doc.getLength());
    }
}
