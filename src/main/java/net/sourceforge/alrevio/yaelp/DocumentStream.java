/*
 * Decodes bytes written to this stream with the platform default charset and appends the text to a
 * Swing Document, so the document shows only the latest line: after a CR or LF, the next other
 * byte empties it first. When a text component is given, each line end also repaints its dirty
 * regions at once.
 */
package net.sourceforge.alrevio.yaelp;

import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

import javax.swing.RepaintManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

public class DocumentStream extends OutputStream {
    
    protected Document target;
    protected JTextComponent component;
    protected boolean clear = true;
    protected CharsetDecoder decoder = Charset.defaultCharset().newDecoder();
    /**
     * Holds undecoded bytes between calls so that a multi-byte character can span several writes.
     */
    protected ByteBuffer bytes = ByteBuffer.allocate(8);
    
    public DocumentStream(Document document) {
	this.target = document;
    }
    
    public DocumentStream(JTextComponent component) {
	this.target = component.getDocument();
	this.component = component;
    }

    public void write(int c) {
	try {
	    switch (c) {
	    case 10:
	    case 13:
		// a line end makes the next character replace the whole document
		clear = true;
		if  (component != null) {
		    RepaintManager.currentManager(component).paintDirtyRegions();
		}
		break;
	    default:
		if  (clear) {
		    target.remove(0, target.getLength());
		    clear = false;
		}
		bytes.put((byte) c);
		((Buffer) bytes).flip();
		CharBuffer chars = CharBuffer.allocate(2);
		// With endOfInput false, an incomplete sequence stays in the buffer; under UTF-8, a
		// two-byte character yields nothing on its first byte and one char on its second.
		decoder.decode(bytes, chars, false);
		bytes.compact();
		target.insertString(target.getLength(), new String(chars.array(), 0, chars.position()), null);
	    }
	} catch ( BadLocationException ex ) {
	    // Wrapped unchecked because this write declares no checked exception.
	    throw new RuntimeException(ex.toString());
	}
    }
    
    public void close() {
	this.target = null;
    }
}
