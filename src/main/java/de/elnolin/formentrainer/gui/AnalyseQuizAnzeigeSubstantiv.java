/*
 * Builds the answer panel for analysing a Latin noun form: an answer field labelled for the
 * nominative, plus radio-button groups for case and number. Each button's selection goes straight
 * into the shared QuizModellSubstantiv. The inherited view calls baueDetailbereich to fill its
 * detail area. Each group helper creates its buttons with the enum value attached as button data,
 * then hands erstenRadioButtonAktivieren a setter that casts that data back and stores it in the
 * model.
 */
package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.Kasus;
import de.elnolin.formentrainer.grammatik.Numerus;
import de.elnolin.formentrainer.helper.RAPSettings;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class AnalyseQuizAnzeigeSubstantiv extends QuizAnzeige<QuizModellSubstantiv>
{
	public AnalyseQuizAnzeigeSubstantiv(QuizController controller, QuizModellSubstantiv modell, RAPSettings rapSettings)
	{
		super("Latein Formenquiz", controller, modell, rapSettings);
	}

	@Override
	protected String getAntwortFeldBeschriftung()
	{
		return "Der Nominativ:";
	}

	@Override
	protected final void baueDetailbereich(Composite felderBereich)
	{
		baueKasus(felderBereich);
		baueNumerus(felderBereich);
		// The placeholder comes after both groups, and this call order fixes where it sits in
		// felderBereich.
		baueLeerfeld(felderBereich);
	}

	private void baueKasus(Composite bereich)
	{
		Group neueGroup = baueGruppe(bereich, "Kasus", 1);
		for (final Kasus kasus : Kasus.values())
		{
			baueKasusRadioButton(neueGroup, kasus);
		}
		// The setter casts blindly to Kasus, so it fits only this group, whose buttons all carry a
		// Kasus as data.
		erstenRadioButtonAktivieren(neueGroup, new ModelSetter()
		{
			@Override
			public void setModel(Object data)
			{
				modell.setKasus(((Kasus) data));
			}
		});
	}

	private void baueNumerus(Composite bereich)
	{
		Group neueGroup = baueGruppe(bereich, "Numerus", 1);
		baueNumerusRadioButton(neueGroup, Numerus.SINGULAR);
		baueNumerusRadioButton(neueGroup, Numerus.PLURAL);
		// A null entry, labelled "<keiner>", lets the user pick no number; selecting it stores
		// null in the model.
		baueNumerusRadioButton(neueGroup, null);
		erstenRadioButtonAktivieren(neueGroup, new ModelSetter()
		{
			@Override
			public void setModel(Object data)
			{
				modell.setNumerus(((Numerus) data));
			}
		});
	}

	private Button baueKasusRadioButton(Group neueGroup, final Kasus kasus)
	{
		Button newButton = baueRadioButton(neueGroup, kasus.getGUILabel(), new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				Button button = (Button) e.widget;
				// SWT sends selection events both to the radio button being turned off and to the
				// one turned on; checking getSelection keeps only the new choice in the model.
				if (button.getSelection())
				{
					modell.setKasus(kasus);
				}
			}
		}, kasus);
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
