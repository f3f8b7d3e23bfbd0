/*
 * Shows each command-line argument in a small window, one per second, by sending standard output
 * into its text field.
 */
import java.io.PrintStream;
import javax.swing.JFrame;
import javax.swing.JTextField;
import net.sourceforge.alrevio.yaelp.DocumentStream;

public class Example {
    public static void main(String[] args) throws Exception {
	JTextField status = new JTextField(30);
	JFrame frame = new JFrame("Example");
	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	frame.add(status);
	frame.pack();
	frame.setVisible(true);
	// From here on, println on System.out lands in the field instead of the console.
	System.setOut(new PrintStream(new DocumentStream(status)));
	for (String arg : args) {
	    System.out.println(arg);
	    Thread.sleep(1000);
	}
    }
}
