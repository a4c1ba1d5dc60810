package de.elnolin.formentrainer.quiz;

/**
 * Ein Formverarbeiter kapselt ein Verhalten, das auf eine Form anzuwenden ist.
 * Er dient v.a. dazu einem Formeniterator bei seiner Arbeit zu helfen.
 * 
 * Als Rückgabewert wird ein Rückgabetyp R gewählt, welcher aber für viele
 * Anwendungen als leer (null) bleiben darf.
 * 
 * 
 * @param <R>
 *            Rückgabetyp
 * @param <F>
 *            Formentyp
 */
public interface Formverarbeiter<R, F> {
    /**
     * The result may be null. The iterators in this package discard it, so the work is done
     * through side effects.
     */
    public R verarbeite(F form);
}
