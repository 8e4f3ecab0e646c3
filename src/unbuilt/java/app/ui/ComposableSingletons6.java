/*
 * Builds three static T.a_2 wrappers once, in the class initializer. Each pairs a fixed integer
 * key with one of the button or store-dialog content singletons and passes false.
 */
package app.ui;

public abstract class ComposableSingletons6 {
	public static final T.a_2 lambda0;
	public static final T.a_2 lambda1;
	public static final T.a_2 lambda2;

	static {
		ComposeButtonLambda composeButtonLambda = ComposeButtonLambda.lambda0Content;
		lambda0 = new T.a_2(2016282292, composeButtonLambda, false);
		StoreDialogLambdas storeDialogLambdas = StoreDialogLambdas.lambda1Content;
		lambda1 = new T.a_2(595896579, storeDialogLambdas, false);
		StoreDialogLambdas storeDialogLambdas2 = StoreDialogLambdas.lambda2Content;
		lambda2 = new T.a_2(889595194, storeDialogLambdas2, false);
	}
}
