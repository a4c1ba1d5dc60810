/*
 * Drives one analysis quiz: it asks the AnalyseSchiedsrichter for questions and verdicts and
 * records progress in the QuizModell that the view reads. fuehreSpielDurch starts the game by
 * resetting the status and having the factory build and run the view with this controller.
 * neueFrage then stores a question, and antwortPruefen grades the model's answer text against the
 * model's form specification. It shows dialogs through rapSettings and finally sets the resulting
 * status.
 */
package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;
import de.elnolin.formentrainer.helper.RAPSettings;
import de.elnolin.formentrainer.quiz.AnalyseSchiedsrichter;
import de.elnolin.formentrainer.quiz.AntwortBewertung;
import de.elnolin.formentrainer.wortschatz.Worteintrag;

public class AnalyseQuizController<W extends Worteintrag, F extends FormSpezifikation> implements QuizController
{
	private final AnalyseSchiedsrichter<W, F> schiedsrichter;
	private final QuizModell<F> modell;
	private final AnzeigeFactory anzeigeProvider;
	private final RAPSettings rapSettings;

	public AnalyseQuizController(AnalyseSchiedsrichter<W, F> schiedsrichter, QuizModell<F> modell,
	        AnzeigeFactory anzeigeProvider, RAPSettings rapSettings)
	{
		this.schiedsrichter = schiedsrichter;
		this.modell = modell;
		this.anzeigeProvider = anzeigeProvider;
		this.rapSettings = rapSettings;
	}

	@Override
	public void fuehreSpielDurch()
	{
		modell.setStatus(Fragestatus.KEINE_FRAGE);
		QuizAnzeige<?> quizAnzeige = anzeigeProvider.baueAnzeige(this);
		quizAnzeige.run();
	}

	@Override
	public void neueFrage()
	{
		String neueFrage = schiedsrichter.stelleNeueFrage();
		// An empty string from stelleNeueFrage means no questions are left; in that case only an
		// information dialog opens, and the model keeps its previous question and status.
		if (!neueFrage.isEmpty())
		{
			modell.setGefragteForm(neueFrage);
			modell.setStatus(Fragestatus.KEINE_ANTWORT);
		}
		else
		{
			rapSettings.messageDialog.openInformation("Keine Frage", "Es gibt keine anderen Fragen mehr!");
		}
	}

	@Override
	public void antwortPruefen()
	{
		F form = modell.getFormspezifikation();
		Fragestatus status;
		AntwortBewertung bewertung = schiedsrichter.pruefeAntwort(modell.getAntwortTextanteil(), form);
		switch (bewertung)
		{
			case FALSCH:
				status = Fragestatus.ANTWORT_FALSCH;
				// In RAP mode the model solution opens before the warning, otherwise after it;
				// FORM_UNGUELTIG follows the same order.
				if (rapSettings.rapMode)
				{
					zeigeMusterloesung();
				}
				// The warning names the form the given answer would actually produce, followed by
				// the block gibBlockFuerForm builds for that answer.
				rapSettings.messageDialog.openWarning("Falsche Antwort",
				        "Deine Lösung ergäbe die Form '"
				                + schiedsrichter.berechneFormFuerAntwort(modell.getAntwortTextanteil(), form) + "'. \n\n"
				                + schiedsrichter.gibBlockFuerForm(modell.getAntwortTextanteil(), form));
				if (!rapSettings.rapMode)
				{
					zeigeMusterloesung();
				}
				break;
			case RICHTIG:
				status = Fragestatus.ANTWORT_OK;
				break;
			case RICHTIGE_ALTERNATIVE:
				status = Fragestatus.ANTWORT_RICHTIGE_ALTERNATIVE;
				break;
			case KATALOGFORM_UNBEKANNT:
				status = Fragestatus.INIFINTIV_UNBEKANNT;
				break;
			case FORM_UNGUELTIG:
				status = Fragestatus.ANTWORT_FALSCH;
				if (rapSettings.rapMode)
				{
					zeigeMusterloesung();
				}
				rapSettings.messageDialog.openWarning("Falsche Antwort", "Deine Form ist ungültig.");
				if (!rapSettings.rapMode)
				{
					zeigeMusterloesung();
				}
				break;
			default:
				// Any new AntwortBewertung constant needs its own case, or grading fails here with
				// an exception before the status is set.
				throw new IllegalArgumentException("Unbekannte Bewertung: " + bewertung);
		}
		modell.setStatus(status);
	}

	private void zeigeMusterloesung()
	{
		rapSettings.messageDialog.openInformation("Richtige Lösung", "Die richtige Lösung fuer '"
		        + modell.getGefragteForm() + "' ist: " + "\n  "
		        + schiedsrichter.gibMusterloesung().formatierteAusgabe() + " " + "\n\n"
		        + schiedsrichter.gibBlockFuerForm(schiedsrichter.gibMusterloesung().getWort().getKatalogform(),
		                schiedsrichter.gibMusterloesung().getForm()));
	}

	/**
	 * Lets the caller choose which view is built, while the controller passes itself in so the
	 * view can call back into it.
	 */
	public static interface AnzeigeFactory
	{
		QuizAnzeige<?> baueAnzeige(QuizController controller);
	}
}
