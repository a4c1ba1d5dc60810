/*
 * Builds an SWT form that produces one Latin verb form on demand. Radio-button groups for person,
 * tense, voice, number and mood write the user's choice into a QuizModellVerb, and a text field
 * takes the infinitive. The Synthese button looks that word up in the vocabulary and asks the
 * grammar to build the chosen form. run either opens its own shell with an event loop or, in RAP
 * mode, builds the same widgets into the parent held by RAPSettings. Each group preselects its
 * first button and pushes that value into the model, so the model matches the screen before any
 * click, and every result or error goes through the message dialog in RAPSettings.
 */
package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.FormSpezifikationVerb;
import de.elnolin.formentrainer.grammatik.GenusVerbi;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.grammatik.Modus;
import de.elnolin.formentrainer.grammatik.Numerus;
import de.elnolin.formentrainer.grammatik.Person;
import de.elnolin.formentrainer.grammatik.Tempus;
import de.elnolin.formentrainer.helper.RAPSettings;
import de.elnolin.formentrainer.wortschatz.AbstrakterWortschatzVerben;
import de.elnolin.formentrainer.wortschatz.WorteintragVerb;
import de.elnolin.formentrainer.wortschatz.Wortschatz;
import de.elnolin.formentrainer.wortschatz.WortschatzAusDateiVerben;
import de.elnolin.formentrainer.wortschatz.WortschatzFixVerben;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SyntheseAnzeigeVerb implements FormenSynthese {

    private final RAPSettings rapSettings;
    private final Wortschatz<WorteintragVerb>                    wortschatz;
    private final Grammatik<WorteintragVerb, FormSpezifikationVerb> grammatik;

    /**
     * Holds the current radio selections, written by the button listeners and by
     * erstenRadioButtonAktivieren; synthetisiere turns it into the form specification.
     */
    protected QuizModellVerb modell = new QuizModellVerb();
    // Textfeld für den Infinitiv:
    private Text infinitiv;

    /**
     * A null file name yields the built-in vocabulary WortschatzFixVerben, while any other name
     * loads WortschatzAusDateiVerben from that file. The log line is printed in both cases and
     * shows "null" for the built-in one.
     */
    public static AbstrakterWortschatzVerben baueWortschatzVerben(String wortschatzDatei,
                                                                       RAPSettings rapSettings) {
        System.out.println("Wortschatz aus Datei " + wortschatzDatei);
        return (wortschatzDatei == null) ?
                new WortschatzFixVerben() :
                new WortschatzAusDateiVerben(
                        wortschatzDatei,
                        rapSettings);
    }

    public SyntheseAnzeigeVerb(Wortschatz<WorteintragVerb>                    wortschatz,
                                Grammatik<WorteintragVerb,  FormSpezifikationVerb> grammatik,
                                RAPSettings rapSettings) {
        this.wortschatz = wortschatz;
        this.grammatik = grammatik;
        this.rapSettings = rapSettings;
    }

    @Override
    public void run() {
        // In RAP mode the widgets go straight into the parent from RAPSettings, with no shell or
        // event loop of their own. Otherwise runSWTMode creates and drives a window.
        if (!rapSettings.rapMode) {
            runSWTMode();
        } else {
            init(rapSettings.parent);
        }
    }

    // Fenster anzeigen und Programm initialisieren:
    public void runSWTMode() {
        // Display.getCurrent returns the display of the calling thread, or null if that thread has
        // none, so this must run on a thread that already owns a Display.
        Display display = Display.getCurrent();
        Shell shell = new Shell(display);
        shell.setText("Latein Formensynthese");

        init(shell);

        // pack sizes the shell to fit every widget that init created, so it has to come after
        // init.
        shell.pack();
        shell.open();

        // Ereignisschleife:
        while (!shell.isDisposed()) {
            // Loops until the shell is disposed, either by closing the window or through the
            // Beenden button. readAndDispatch returns false when no event is waiting, and sleep
            // then blocks until one arrives.
            if (!display.readAndDispatch())
                display.sleep();
        }

        display.dispose();
    }

    private void init(Composite parent) {
        // The three columns are filled row by row. Row one holds Person, Tempus (which spans two
        // rows) and Genus; row two holds Numerus and Modus on either side of Tempus; row three
        // holds the label, the infinitive field and a filler; row four holds the buttons.
        parent.setLayout(new GridLayout(3, false));

        baueDetailbereich(parent);

        // The label and the text field take two of the three cells in the third row, and the
        // filler that follows completes the row. Without it, the Synthese button would land beside
        // the text field instead of starting a fresh row.
        infinitiv = baueTextfeldMitBeschriftung(
                "Der Infinitiv:", parent);

        // Label fürs Layout
        baueLeerfeld(parent);

        // Synthese-Button:
        SelectionAdapter selectionListener = new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                synthetisiere();
            }
        };

        baueButton(parent, "Synthese", selectionListener, SWT.PUSH);

        // Im RAP-Modus gibt es keinen "Beenden"-Knopf:
        if (!rapSettings.rapMode) {
            baueButton(parent, "Beenden", new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    // Disposing the shell ends the event loop in runSWTMode.
                    parent.getShell().dispose();
                }
            }, SWT.PUSH);
        }
    }

    // Der Bereich für alle Detaileinstellungen:
    protected final void baueDetailbereich(Composite felderBereich) {
        // The call order decides which grid cells of the parent the groups occupy, so reordering
        // these calls moves the groups on screen.
        bauePerson(felderBereich);
        baueTempus(felderBereich);
        baueGenus(felderBereich);
        baueNumerus(felderBereich);
        baueModus(felderBereich);
    }

    // Gruppe von RadioButtons für den Modus:
    private void baueModus(Composite bereich) {
        Group neueGroup = baueGruppe(bereich, "Modus", 1 /* columns */);

        baueModusRadioButton(neueGroup, Modus.INDIKATIV);
        baueModusRadioButton(neueGroup, Modus.KONJUNKTIV);

        // Preselects Indikativ and stores it in the model.
        erstenRadioButtonAktivieren(neueGroup,
                new ModelSetter() {
                    public void setModel(Object data) {
                        modell.setModus((Modus) data);
                    }

                });
    }

    // Gruppe von RadioButtons für das Genus:
    private void baueGenus(Composite bereich) {
        Group neueGroup = baueGruppe(bereich, "Genus", 1 /* columns */);

        baueGenusRadioButton(neueGroup, GenusVerbi.AKTIV);
        baueGenusRadioButton(neueGroup, GenusVerbi.PASSIV);

        erstenRadioButtonAktivieren(neueGroup,
                new ModelSetter() {
                    public void setModel(Object data) {
                        modell.setGenus((GenusVerbi) data);
                    }

        });
    }

    // Gruppe von RadioButtons für die Person:
    private void bauePerson(Composite bereich) {
        Group neueGroup = baueGruppe(bereich, "Person", 1 /* columns */);

        bauePersonRadioButton(neueGroup, Person.ERSTE);
        bauePersonRadioButton(neueGroup, Person.ZWEITE);
        bauePersonRadioButton(neueGroup, Person.DRITTE);
        // The null entry is labelled "<keine>" and sets the person in the model to null when
        // chosen.
        bauePersonRadioButton(neueGroup, null);

        erstenRadioButtonAktivieren(neueGroup,
                new ModelSetter() {
                    public void setModel(Object data) {
                        modell.setPerson((Person) data);
                    }

                });

    }

    // Gruppe von RadioButtons für den Numerus:
    private void baueNumerus(Composite bereich) {
        Group neueGroup = baueGruppe(bereich, "Numerus", 1 /* columns */);

        baueNumerusRadioButton(neueGroup, Numerus.SINGULAR);
        baueNumerusRadioButton(neueGroup, Numerus.PLURAL);
        // As with person, the null entry ("<keiner>") lets the number be left unset.
        baueNumerusRadioButton(neueGroup, null);

        erstenRadioButtonAktivieren(neueGroup,
                new ModelSetter() {
                    public void setModel(Object data) {
                        modell.setNumerus((Numerus) data);
                    }

                });
    }

    private void baueTempus(Composite bereich) {
        // The two equal columns fill row by row: Präsens | Infinitiv Präsens, Imperfekt |
        // Infinitiv Perfekt, Futur I | PPA, Perfekt | PPP, Plusquamperfekt | empty, Futur II |
        // Imperativ. This lines up the finite tenses on the left.
        Group neueGroup = baueGruppe(bereich, "Tempus", 2 /* columns */);

        baueTempusRadioButton(neueGroup, "Präsens", Tempus.PRAESENS);
        baueTempusRadioButton(neueGroup, "Infinitiv Präsens", Tempus.INFINITIV_PRAESENS);
        baueTempusRadioButton(neueGroup, "Imperfekt", Tempus.IMPERFEKT);
        baueTempusRadioButton(neueGroup, "Infinitiv Perfekt", Tempus.INFINITIV_PERFEKT);
        baueTempusRadioButton(neueGroup, "Futur I", Tempus.FUTUR_I);
        baueTempusRadioButton(neueGroup, "PPA", Tempus.PPA);
        baueTempusRadioButton(neueGroup, "Perfekt", Tempus.PERFEKT);
        baueTempusRadioButton(neueGroup, "PPP", Tempus.PPP);
        baueTempusRadioButton(neueGroup, "Plusquamperfekt", Tempus.PLUSQUAMPERFEKT);
        // The filler takes the right-hand cell beside Plusquamperfekt, which keeps Futur II in the
        // left column.
        baueLeerfeld(neueGroup);
        baueTempusRadioButton(neueGroup, "Futur II", Tempus.FUTUR_II);
        baueTempusRadioButton(neueGroup, "Imperativ", Tempus.IMPERATIV_I);

        erstenRadioButtonAktivieren(neueGroup,
                new ModelSetter() {
                    public void setModel(Object data) {
                        modell.setTempus((Tempus) data);
                    }

                });

        // Tempus-Feld über zwei Reihen strecken:
        neueGroup.setLayoutData(new GridData(
                GridData.CENTER,
                GridData.CENTER,
                false,
                false,
                1,
                2));

        // Resizes the enclosing shell to its contents so far, when the later groups and controls
        // do not exist yet. In SWT mode, runSWTMode packs again once init is done.
        neueGroup.getShell().pack();
    }

    private Button baueTempusRadioButton(
            Group neueGroup,
            String name,
            final Tempus tempus) {
        // The tempus is stored as button data so that erstenRadioButtonAktivieren can read it back
        // for the default selection.
        Button newButton = baueRadioButton(neueGroup, name, new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                Button button = (Button) e.widget;
                // Radio buttons also send a selection event to the button that lost the selection,
                // so only the newly selected button updates the model. The other radio builders
                // below follow the same pattern.
                if (button.getSelection()) {
                    modell.setTempus(tempus);
                }
            }
        },
                tempus);
        return newButton;
    }

    private Button baueGenusRadioButton(
            Group neueGroup,
            final GenusVerbi genus) {
        Button newButton = baueRadioButton(
                neueGroup,
                genus.getGUILabel(),
                new SelectionAdapter() {
                    public void widgetSelected(SelectionEvent e) {
                        Button button = (Button) e.widget;
                        if (button.getSelection()) {
                            modell.setGenus(genus);
                        }
                    }
                },
                genus);
        return newButton;
    }

    private Button baueModusRadioButton(
            Group neueGroup,
            final Modus modus) {
        Button newButton = baueRadioButton(
                neueGroup,
                modus.getGUILabel(),
                new SelectionAdapter() {
                    public void widgetSelected(SelectionEvent e) {
                        Button button = (Button) e.widget;
                        if (button.getSelection()) {
                            modell.setModus(modus);
                        }
                    }
                },
                modus);
        return newButton;
    }

    private Button bauePersonRadioButton(
            Group neueGroup,
            final Person person) {
        // getGUILabel is only called for a non-null person; null gets the fixed label "<keine>".
        Button newButton = baueRadioButton(
                neueGroup,
                (person == null) ? "<keine>" : person.getGUILabel(),
                new SelectionAdapter() {
                    public void widgetSelected(SelectionEvent e) {
                        Button button = (Button) e.widget;
                        if (button.getSelection()) {
                            modell.setPerson(person);
                        }
                    }
                },
                person);
        return newButton;
    }

    private Button baueNumerusRadioButton(
            Group neueGroup,
            final Numerus numerus) {
        Button newButton = baueRadioButton(
                neueGroup,
                (numerus == null) ? "<keiner>" : numerus.getGUILabel(),
                new SelectionAdapter() {
                    public void widgetSelected(SelectionEvent e) {
                        Button button = (Button) e.widget;
                        if (button.getSelection()) {
                            modell.setNumerus(numerus);
                        }
                    }
                },
                numerus);
        return newButton;
    }

    // Synthetisiert die eingegebene Person-Numerus-Tempus-Kombination
    // für den eingegebenen Infinitiv:
    private void synthetisiere() {
        // Empty input is not checked up front. The lookup result picks the branch, and only when
        // no word is found does empty text choose the error over the warning.
        String infinitivAlsString = infinitiv.getText();
        // Looks the input up as a catalogue form; null means no entry matches it.
        WorteintragVerb wort = wortschatz
                .findeWortFuerKatalogform(infinitivAlsString);
        // Built from the current radio selections, for example Person ERSTE, Tempus PRAESENS,
        // Genus AKTIV, Numerus SINGULAR and Modus INDIKATIV right after startup.
        FormSpezifikationVerb form = modell.getFormspezifikation();

        if (wort != null) {
            String wortAlsString = wort.getKatalogform();
            String formAlsString = modell.getFormspezifikation().formatierteAusgabe();

            // The grammar first decides whether this word has the chosen form, and only then is
            // the form built.
            if (grammatik.istFormFuerWortGueltig(form, wort)) {
                StringBuilder result = new StringBuilder();
                result.append("Die " + form.formatierteAusgabe() + " von " + wortAlsString
                        + " ist \"");
                result.append(grammatik.bildeForm(wort, form, false));
                result.append("\".");

                rapSettings.messageDialog.openInformation( "Syntheseergebnis für "
                                + formAlsString
                                + "von " + wortAlsString,
                        result.toString());
            } else {
                String messageFormUngueltig = "Die Form " + formAlsString + " ist (für das Wort "
                        + wortAlsString
                        + ") ungültig.";
                rapSettings.messageDialog.openWarning("Ungültiges Wort",
                        messageFormUngueltig);
            }
        } else
            // Wort unbekannt oder nicht angegeben, Fehlermeldung:
            if (!infinitivAlsString.equals("")) {
                // Text that matches no entry gives a warning, while an empty field falls through
                // to the error below.
                String messageWortUnbekannt = "Das Wort " + infinitivAlsString + " ist nicht bekannt.";
                rapSettings.messageDialog.openWarning("Ungültiges Wort", messageWortUnbekannt);
            } else {
                rapSettings.messageDialog.openError("Kein Wort angegeben", "Bitte gib ein Wort an!");
        }

    }

    // ///////////////////////////////////////////////
    // ///////////////////////////////////////////////
    // MULTI-USE
    // ///////////////////////////////////////////////
    // ///////////////////////////////////////////////

    /**
     * Erzeugt einen {@link Button}, zentriert und in beide Richtungen gestreckt.
     *
     * @param buttonArea der Bereich, in den der Button kommt
     * @param label      das Label
     * @param listener   der {@link SelectionAdapter}, oder null für keinen
     * @param style      der SWT-Stil des Buttons
     * @return der neue Button
     */
    protected static final Button baueButton(
            Composite buttonArea,
            String label,
            SelectionAdapter listener,
            int style) {
        // The button is centred in its cell and grabs extra space in both directions.
        // baueRadioButton later replaces this layout data.
        Button newButton = new Button(buttonArea, style);
        newButton.setLayoutData(new GridData(
                GridData.CENTER,
                GridData.CENTER,
                true,
                true));

        // Den Button beschriften:
        newButton.setText(label);

        // Listener einklinken:
        if (listener != null) {
            newButton.addSelectionListener(listener);
        }
        return newButton;
    }

    /**
     * The columns are equal in width, so in the Tempus group both columns are as wide as its
     * longest label.
     */
    protected final Group baueGruppe(Composite bereich, String name,
                         int spalten) {
        Group neueGroup = baueFeld(bereich, name);
        neueGroup.setLayout(new GridLayout(
                spalten,
                true /* gleichgroß */));
        return neueGroup;
    }

    /**
     * Creates the group without a layout; baueGruppe sets one.
     */
    protected final Group baueFeld(Composite gruppenArea,
                        String name) {
        Group neueGroup = new Group(gruppenArea, SWT.NONE);
        neueGroup.setText(name);

        return neueGroup;
    }

    /**
     * Callback that receives the data of the preselected button; each implementation casts it to
     * its own enum type.
     */
    protected interface ModelSetter {
        void setModel(Object data);
    };

    protected static final Button baueRadioButton(
            Group neueGroup,
            String name,
            SelectionAdapter listener,
            Object data) {
        // Radio style makes SWT keep at most one selected button among the radio buttons of the
        // same group.
        Button button = baueButton(neueGroup, name, listener, SWT.RADIO);
        button.setLayoutData(new GridData(
                GridData.BEGINNING,
                GridData.CENTER,
                false,
                false));
        // The enum value, or null for the "<keine>"/"<keiner>" entries, is kept here for
        // erstenRadioButtonAktivieren.
        button.setData(data);
        return button;
    }

    protected final void erstenRadioButtonAktivieren(Group neueGroup,
                                   ModelSetter modelSetter) {
        // Takes the first Button among the group's children, which is the first one built. The
        // empty Label in the Tempus group is no Button and is passed over.
        Button ersterRadioButton = null;
        for (Control control : neueGroup.getChildren()) {
            if (control instanceof Button) {
                if ((control.getStyle() | SWT.RADIO) != 0
                        && ersterRadioButton == null) {
                    ersterRadioButton = (Button) control;
                }
            }
        }

        // Radiobutton nur aktivieren, wenn er existiert:
        if (ersterRadioButton != null) {
            // setSelection sends no selection event, so the button's own listener never runs here.
            // The model is therefore set directly from the button's data to match what is shown.
            ersterRadioButton.setSelection(true);
            Object data = ersterRadioButton.getData();
            modelSetter.setModel(data);
        }
    }

    // Ein leeres Label zur Layout-Auffüllung:
    protected static final void baueLeerfeld(
            Composite leerfeldArea) {
        // The label has empty text and serves only to occupy one grid cell.
        baueLabel("", SWT.NONE, leerfeldArea);
    }

    // Ein Label mit Beschriftung:
    protected static final Label baueLabel(String beschriftung,
                                int style,
                                Composite labelArea) {
        Label label = new Label(labelArea, style);
        label.setText(beschriftung);
        return label;
    }

    protected static final Text baueTextfeldMitBeschriftung(String beschriftung,
                                                          Composite labelArea) {
        // The label and the text field fill two consecutive cells of labelArea's grid.
        baueLabel(beschriftung, SWT.CENTER | SWT.SHADOW_OUT, labelArea);
        return new Text(labelArea, 2049);
    }
};
