package de.elnolin.formentrainer.gui;

/**
 * Der <code>QuizController</code> ist der Controller und enthält damit die
 * Programmlogik. Er wird sowohl mit dem <code>QuizModell</code> als auch mit
 * der <code>QuizAnzeige</code> assoziiert.
 */
public interface QuizController {

	/**
	 * Called after the view has stored the answer text in the model.
	 */
	void antwortPruefen();
	void neueFrage();

	void fuehreSpielDurch();

}
