/*
 * Connects the email editor view to its model: the constructor registers one listener object per
 * control, and most listeners fetch the needed component from the view and hand it to a model
 * method. Bold, italic, underline, superscript and subscript are instead StyledTextActions that
 * toggle one character attribute on the focused editor themselves. Filling the font combo boxes
 * and attaching files run on new threads, while the other handlers run on the event thread. The
 * undo listener and the undo and redo handlers share the model's undoManager, and each refreshes
 * the undo and redo buttons through the model.
 */
package Contoller;

import Model.EmailModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

import view.EmailView;
import view.SettingsView;

public class EmailController {

    private EmailView ev;
    private EmailModel em;

    /**
     * Keeps the view and model for all inner listeners to use, then starts the font and size
     * loading on its own thread, so the constructor does not wait for the combo boxes to fill
     * before registering the listeners.
     */
    public EmailController(EmailView ev, EmailModel em) {
        this.ev = ev;
        this.em = em;
        Thread t = new Thread(new GetFontsAndSize());
        t.start();

        this.ev.AttachFileListener(new AttachFileListener());
        this.ev.RemoveAttachmentListener(new RemoveAttachmentListener());

        this.ev.AlignCenterListener(new AlignCenterListener());
        this.ev.AlignLeftListener(new AlignLeftListener());
        this.ev.AlignRightListener(new AlignRightListener());
        this.ev.AlignJustifyListener(new AlignJustifyListener());

        this.ev.BoldListener(new BoldListener());
        this.ev.ItalicsListener(new ItalicsListener());
        this.ev.UnderlineListener(new UnderlineListener());
        this.ev.SubScriptListener(new SubScriptListener());
        this.ev.SuperScriptListener(new SuperScriptListener());

        this.ev.FontTypeListener(new FontTypeListener());
        this.ev.FontSizeListener(new FontSizeListener());
        this.ev.CutListener(new CutListener());
        this.ev.CopyListener(new CopyListener());
        this.ev.PasteListener(new PasteListener());
        this.ev.ColorChooserListener(new ColorChooserListener());
        this.ev.AddUndoListener(new AddUndoListener());
        this.ev.UndoListener(new UndoListener());
        this.ev.RedoListener(new RedoListener());

        this.ev.EmailSettingListener(new EmailSettingListener());
        this.ev.CloseListener(new CloseListener());
    }

    /**
     * Each click starts a fresh thread that calls em.attach with the attachment table, so the
     * click handler returns at once while the model does the work.
     */
    class AttachFileListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            Thread t = new Thread(new Runnable() {

                @Override
                public void run() {
                    JTable attachmentTable = ev.getAttachmentTable();
                    em.attach(attachmentTable);
                }
            });

            t.start();

        }
    }

    /**
     * Unlike attaching, removal runs straight on the event thread and passes the whole table to
     * the model.
     */
    class RemoveAttachmentListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JTable attachmentTable = ev.getAttachmentTable();
            em.removeAttachment(attachmentTable);

        }
    }

    /**
     * The four alignment listeners share one shape: take the email text pane from the view and
     * call the matching model method on it.
     */
    class AlignCenterListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JTextPane emailText = ev.getEmailText();
            em.alignCenter(emailText);
        }
    }

    class AlignLeftListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JTextPane emailText = ev.getEmailText();
            em.alignLeft(emailText);
        }
    }

    class AlignRightListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JTextPane emailText = ev.getEmailText();
            em.alignRight(emailText);
        }
    }

    class AlignJustifyListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JTextPane emailText = ev.getEmailText();
            em.alignJustify(emailText);
        }
    }

    /**
     * getEditor resolves the text component from the event source, or from the last focused text
     * component when the source is a button, and gives null unless it is a JEditorPane; in that
     * case the click does nothing.
     */
    class BoldListener extends StyledEditorKit.StyledTextAction {

        private static final long serialVersionUID = 9174670038684056758L;

        public BoldListener() {
            // The string is the action's name, stored by TextAction.
            super("font-bold");
        }

        @Override
        public String toString() {
            return "Bold";
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            JEditorPane editor = getEditor(e);
            if (editor != null) {
                StyledEditorKit kit = getStyledEditorKit(editor);
                MutableAttributeSet attr = kit.getInputAttributes();
                // The new state is the opposite of the input attributes at the caret, not of the
                // selected text: if the caret text is bold, bold is set to false.
                boolean bold = (StyleConstants.isBold(attr)) ? false : true;
                SimpleAttributeSet sas = new SimpleAttributeSet();
                StyleConstants.setBold(sas, bold);
                // With replace false the single bold attribute is merged in, keeping other styles.
                // It is applied to the selection if there is one, and always to the input
                // attributes for the next typed text.
                setCharacterAttributes(editor, sas, false);
            }
        }
    }

    class ItalicsListener extends StyledEditorKit.StyledTextAction {

        private static final long serialVersionUID = -1428340091100055456L;

        public ItalicsListener() {
            super("font-italic");
        }

        @Override
        public String toString() {
            return "Italic";
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            JEditorPane editor = getEditor(e);
            if (editor != null) {
                StyledEditorKit kit = getStyledEditorKit(editor);
                MutableAttributeSet attr = kit.getInputAttributes();
                // Toggles from the caret's input attributes, so italic selected text turns plain
                // only when the caret also sits in italic text.
                boolean italic = (StyleConstants.isItalic(attr)) ? false : true;
                SimpleAttributeSet sas = new SimpleAttributeSet();
                StyleConstants.setItalic(sas, italic);
                setCharacterAttributes(editor, sas, false);
            }
        }
    }

    class UnderlineListener extends StyledEditorKit.StyledTextAction {

        private static final long serialVersionUID = -1428340091100055456L;

        public UnderlineListener() {
            super("font-underline");
        }

        @Override
        public String toString() {
            return "Underline";
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            JEditorPane editor = getEditor(e);
            if (editor != null) {
                StyledEditorKit kit = getStyledEditorKit(editor);
                MutableAttributeSet attr = kit.getInputAttributes();
                // Same toggle pattern as bold: read the current underline state at the caret, flip
                // it, and merge only that attribute.
                boolean underline = (StyleConstants.isUnderline(attr)) ? false : true;
                SimpleAttributeSet sas = new SimpleAttributeSet();
                StyleConstants.setUnderline(sas, underline);
                setCharacterAttributes(editor, sas, false);
            }
        }
    }

    class SuperScriptListener extends StyledEditorKit.StyledTextAction {

        private static final long serialVersionUID = -1428340091100055456L;

        public SuperScriptListener() {
            super("font-underline");
        }

        @Override
        public String toString() {
            return "Underline";
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            JEditorPane editor = getEditor(e);
            if (editor != null) {
                StyledEditorKit kit = getStyledEditorKit(editor);
                MutableAttributeSet attr = kit.getInputAttributes();
                // Flips superscript based on the caret's input attributes and merges just that
                // attribute, leaving other attributes, including any subscript setting, as they
                // are.
                boolean superscript = (StyleConstants.isSuperscript(attr)) ? false : true;
                SimpleAttributeSet sas = new SimpleAttributeSet();
                StyleConstants.setSuperscript(sas, superscript);
                setCharacterAttributes(editor, sas, false);
            }
        }
    }

    class SubScriptListener extends StyledEditorKit.StyledTextAction {

        private static final long serialVersionUID = -1428340091100055456L;

        public SubScriptListener() {
            super("font-underline");
        }

        @Override
        public String toString() {
            return "Underline";
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            JEditorPane editor = getEditor(e);
            if (editor != null) {
                StyledEditorKit kit = getStyledEditorKit(editor);
                MutableAttributeSet attr = kit.getInputAttributes();
                // Flips subscript from the caret's input attributes; the merge leaves every other
                // attribute in place.
                boolean subscript = (StyleConstants.isSubscript(attr)) ? false : true;
                SimpleAttributeSet sas = new SimpleAttributeSet();
                StyleConstants.setSubscript(sas, subscript);
                setCharacterAttributes(editor, sas, false);
            }
        }
    }

    /**
     * Run once on a background thread from the constructor; it hands both combo boxes to the model
     * to fill.
     */
    class GetFontsAndSize implements Runnable {

        @Override
        public void run() {
            em.loadComboBoxes(ev.getFontTypeCombo(), ev.getFontSizeCombo());
        }

    }

    /**
     * Reads nothing itself; the model gets the whole combo box and the text pane, and takes the
     * selected font from the combo.
     */
    class FontTypeListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JTextPane emailText = ev.getEmailText();
            JComboBox fontTypeCombo = ev.getFontTypeCombo();
            em.changeFontType(emailText, fontTypeCombo);
        }
    }

    class FontSizeListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JTextPane emailText = ev.getEmailText();
            JComboBox fontSizeCombo = ev.getFontSizeCombo();
            em.changeFontSize(emailText, fontSizeCombo);
        }
    }

    /**
     * The paste button goes to the model together with the text pane, so the model can act on it
     * as part of the cut.
     */
    class CutListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JTextPane emailText = ev.getEmailText();
            JButton btnPaste = ev.getPasteButton();
            em.cut(emailText, btnPaste);
        }
    }

    class CopyListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JTextPane emailText = ev.getEmailText();
            JButton btnPaste = ev.getPasteButton();
            em.copy(emailText, btnPaste);
        }
    }

    /**
     * Calls JTextComponent.paste directly with no model involvement, so clipboard text replaces
     * any selection or goes in at the caret.
     */
    class PasteListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JTextPane emailText = ev.getEmailText();
            emailText.paste();
        }
    }

    class ColorChooserListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JTextPane emailText = ev.getEmailText();
            em.ChangeFontColor(emailText);
        }
    }

    /**
     * Both buttons are passed so the model can update them after the undo; the redo listener does
     * the same.
     */
    class UndoListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JButton btnUndo = ev.getUndoButton();
            JButton btnRedo = ev.getRedoButton();
            em.undo(btnUndo, btnRedo);
        }
    }

    class RedoListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            JButton btnUndo = ev.getUndoButton();
            JButton btnRedo = ev.getRedoButton();
            em.redo(btnUndo, btnRedo);
        }
    }

    /**
     * Called for every undoable edit the view reports. The edit is added to the model's shared
     * undoManager first, then the buttons are refreshed so they match the new history.
     */
    class AddUndoListener implements UndoableEditListener {

        @Override
        public void undoableEditHappened(UndoableEditEvent e) {
            em.undoManager.addEdit(e.getEdit());
            em.updateButtons(ev.getUndoButton(), ev.getRedoButton());
        }

    }

    class EmailSettingListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // Creates a new SettingsView on every click, built with null and true, and shows it.
            SettingsView ss = new SettingsView(null, true);
            ss.setVisible(true);
        }
    }

    class CloseListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // Ends the whole JVM at once with status 0, which also stops any attach or send thread
            // still running.
            System.exit(0);          
        }
    }

}
