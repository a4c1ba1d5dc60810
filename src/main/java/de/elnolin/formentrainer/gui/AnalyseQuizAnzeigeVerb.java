/*
 * Builds the answer panel for analysing a Latin verb form: an answer field labelled for the
 * infinitive and radio-button groups for person, tense, voice, number and mood. Each group helper
 * adds its buttons with the grammatical value as button data and a listener that writes the chosen
 * value into the shared QuizModellVerb. It then passes erstenRadioButtonAktivieren a setter that
 * casts such data back to the group's type. baueDetailbereich is the hook the inherited view
 * calls, and its call order is the order in which the groups are added to the detail area.
 */
package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.GenusVerbi;
import de.elnolin.formentrainer.grammatik.Modus;
import de.elnolin.formentrainer.grammatik.Numerus;
import de.elnolin.formentrainer.grammatik.Person;
import de.elnolin.formentrainer.grammatik.Tempus;
import de.elnolin.formentrainer.helper.RAPSettings;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class AnalyseQuizAnzeigeVerb extends QuizAnzeige<QuizModellVerb>
{
	public AnalyseQuizAnzeigeVerb(QuizController controller, QuizModellVerb modell, RAPSettings rapSettings)
	{
		super("Latein Formenquiz", controller, modell, rapSettings);
	}

	@Override
	protected String getAntwortFeldBeschriftung()
	{
		return "Der Infinitiv:";
	}

	@Override
	protected final void baueDetailbereich(Composite felderBereich)
	{
		// Person is added first and Modus last; reordering these calls reorders the groups inside
		// felderBereich.
		bauePerson(felderBereich);
		baueTempus(felderBereich);
		baueGenus(felderBereich);
		baueNumerus(felderBereich);
		baueModus(felderBereich);
	}

	private void baueModus(Composite bereich)
	{
		Group neueGroup = baueGruppe(bereich, "Modus", 1);
		baueModusRadioButton(neueGroup, Modus.INDIKATIV);
		baueModusRadioButton(neueGroup, Modus.KONJUNKTIV);
		// Each setter casts without checking, so it must only receive data from buttons of its own
		// group; here every button carries a Modus.
		erstenRadioButtonAktivieren(neueGroup, new ModelSetter()
		{
			@Override
			public void setModel(Object data)
			{
				modell.setModus((Modus) data);
			}
		});
	}

	private void baueGenus(Composite bereich)
	{
		Group neueGroup = baueGruppe(bereich, "Genus", 1);
		baueGenusRadioButton(neueGroup, GenusVerbi.AKTIV);
		baueGenusRadioButton(neueGroup, GenusVerbi.PASSIV);
		erstenRadioButtonAktivieren(neueGroup, new ModelSetter()
		{
			@Override
			public void setModel(Object data)
			{
				modell.setGenus((GenusVerbi) data);
			}
		});
	}

	private void bauePerson(Composite bereich)
	{
		Group neueGroup = baueGruppe(bereich, "Person", 1);
		bauePersonRadioButton(neueGroup, Person.ERSTE);
		bauePersonRadioButton(neueGroup, Person.ZWEITE);
		bauePersonRadioButton(neueGroup, Person.DRITTE);
		// The null button, labelled "<keine>", lets the user choose no person; selecting it writes
		// null into the model.
		bauePersonRadioButton(neueGroup, null);
		erstenRadioButtonAktivieren(neueGroup, new ModelSetter()
		{
			@Override
			public void setModel(Object data)
			{
				modell.setPerson((Person) data);
			}
		});
	}

	private void baueNumerus(Composite bereich)
	{
		Group neueGroup = baueGruppe(bereich, "Numerus", 1);
		baueNumerusRadioButton(neueGroup, Numerus.SINGULAR);
		baueNumerusRadioButton(neueGroup, Numerus.PLURAL);
		baueNumerusRadioButton(neueGroup, null);
		erstenRadioButtonAktivieren(neueGroup, new ModelSetter()
		{
			@Override
			public void setModel(Object data)
			{
				modell.setNumerus((Numerus) data);
			}
		});
	}

	private void baueTempus(Composite bereich)
	{
		Group neueGroup = baueGruppe(bereich, "Tempus", 2);
		// Buttons are added in exactly this order, so the sequence decides where each tense
		// appears in the group.
		baueTempusRadioButton(neueGroup, Tempus.PRAESENS);
		baueTempusRadioButton(neueGroup, Tempus.INFINITIV_PRAESENS);
		baueTempusRadioButton(neueGroup, Tempus.IMPERFEKT);
		baueTempusRadioButton(neueGroup, Tempus.INFINITIV_PERFEKT);
		baueTempusRadioButton(neueGroup, Tempus.FUTUR_I);
		baueTempusRadioButton(neueGroup, Tempus.PPA);
		baueTempusRadioButton(neueGroup, Tempus.PERFEKT);
		baueTempusRadioButton(neueGroup, Tempus.PPP);
		baueTempusRadioButton(neueGroup, Tempus.PLUSQUAMPERFEKT);
		// The placeholder between PLUSQUAMPERFEKT and FUTUR_II takes up a slot in the group, so
		// moving or removing it shifts the position of the two buttons after it.
		baueLeerfeld(neueGroup);
		baueTempusRadioButton(neueGroup, Tempus.FUTUR_II);
		baueTempusRadioButton(neueGroup, Tempus.IMPERATIV_I);
		erstenRadioButtonAktivieren(neueGroup, new ModelSetter()
		{
			@Override
			public void setModel(Object data)
			{
				modell.setTempus((Tempus) data);
			}
		});
		// By SWT's GridData rules the group is centred both ways, grabs no extra space, and spans
		// one column and two rows of the parent grid.
		neueGroup.setLayoutData(new GridData(GridData.CENTER, GridData.CENTER, false, false, 1, 2));
		// Repacks the whole shell to its computed preferred size, so the window follows the layout
		// data set just above.
		neueGroup.getShell().pack();
	}

	private Button baueTempusRadioButton(Group neueGroup, final Tempus tempus)
	{
		Button newButton = baueRadioButton(neueGroup, tempus.getGUILabel(), new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				Button button = (Button) e.widget;
				// SWT radio buttons also fire widgetSelected on deselection; only the button that
				// became selected updates the tense.
				if (button.getSelection())
				{
					modell.setTempus(tempus);
				}
			}
		}, tempus);
		return newButton;
	}

	private Button baueGenusRadioButton(Group neueGroup, final GenusVerbi genus)
	{
		Button newButton = baueRadioButton(neueGroup, genus.getGUILabel(), new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				Button button = (Button) e.widget;
				if (button.getSelection())
				{
					modell.setGenus(genus);
				}
			}
		}, genus);
		return newButton;
	}

	private Button baueModusRadioButton(Group neueGroup, final Modus modus)
	{
		Button newButton = baueRadioButton(neueGroup, modus.getGUILabel(), new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				Button button = (Button) e.widget;
				if (button.getSelection())
				{
					modell.setModus(modus);
				}
			}
		}, modus);
		return newButton;
	}

	private Button bauePersonRadioButton(Group neueGroup, final Person person)
	{
		// Only this helper and baueNumerusRadioButton accept null; the other button helpers call
		// getGUILabel directly on their argument.
		Button newButton = baueRadioButton(neueGroup, person == null ? "<keine>" : person.getGUILabel(),
		        new SelectionAdapter()
		        {
			        @Override
			        public void widgetSelected(SelectionEvent e)
			        {
				        Button button = (Button) e.widget;
				        if (button.getSelection())
				        {
					        modell.setPerson(person);
				        }
			        }
		        }, person);
		return newButton;
	}

	private Button baueNumerusRadioButton(Group neueGroup, final Numerus numerus)
	{
		Button newButton = baueRadioButton(neueGroup, numerus == null ? "<keiner>" : numerus.getGUILabel(),
		        new SelectionAdapter()
		        {
			        @Override
			        public void widgetSelected(SelectionEvent e)
			        {
				        Button button = (Button) e.widget;
				        if (button.getSelection())
				        {
					        modell.setNumerus(numerus);
				        }
			        }
		        }, numerus);
		return newButton;
	}
}
