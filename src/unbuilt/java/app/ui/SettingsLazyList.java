/*
 * Fills a LazyColumn scope in a fixed order: intro, preview, an optional small-choice item, list
 * heading, manual-add, one row per entry of sections, then instructions. Several state holders are
 * shared between item contents; for example, choiceState is passed to the preview, small-choice,
 * section-row and instructions contents. m adds every item on each call and returns I2.A_2.a.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-argument callback. The constructor sets the fields once without checks, and only m
 * reads them.
 */
public final class SettingsLazyList implements V2.c_2 {
    public final boolean showSmallChoice;
    public final ArrayList choices;
    public final List sections;
    public final L.c0_2 introTitleState;
    public final L.c0_2 introBodyState;
    public final k2.c_2 searchState;
    public final L.c0_2 choiceState;
    public final L.c0_2 manualAddState;
    public final V2.f_2 previewProvider;
    public final L.c0_2 listHeadingState;
    public final L.c0_2 listCountState;
    public final L.c0_2 listFilterState;
    public final L.c0_2 filterState;
    public final m3.e_2 contactRepository;
    public final j2.w_2 userPrefs;
    public final Context context;

    public SettingsLazyList(
            boolean showSmallChoice,
            ArrayList choices,
            List sections,
            L.c0_2 introTitleState,
            L.c0_2 introBodyState,
            k2.c_2 searchState,
            L.c0_2 choiceState,
            L.c0_2 manualAddState,
            V2.f_2 previewProvider,
            L.c0_2 listHeadingState,
            L.c0_2 listCountState,
            L.c0_2 listFilterState,
            L.c0_2 filterState,
            m3.e_2 contactRepository,
            j2.w_2 userPrefs,
            Context context
    ) {
        this.showSmallChoice = showSmallChoice;
        this.choices = choices;
        this.sections = sections;
        this.introTitleState = introTitleState;
        this.introBodyState = introBodyState;
        this.searchState = searchState;
        this.choiceState = choiceState;
        this.manualAddState = manualAddState;
        this.previewProvider = previewProvider;
        this.listHeadingState = listHeadingState;
        this.listCountState = listCountState;
        this.listFilterState = listFilterState;
        this.filterState = filterState;
        this.contactRepository = contactRepository;
        this.userPrefs = userPrefs;
        this.context = context;
    }

    /**
     * p must be a u.g_2; any other type throws ClassCastException.
     */
    @Override
    public final Object m(Object p) {
        u.g_2 lazyColumn = (u.g_2) p;
        W2.k_2.f(lazyColumn, "$this$LazyColumn");

        // intro
        L.c0_2 introTitleState = this.introTitleState;
        L.c0_2 introBodyState = this.introBodyState;
        StateItemContent introContent = new StateItemContent(introTitleState, introBodyState, 2);
        // The keyed single items use fixed string keys and go through u.g_2.i with a trailing 2.
        // Each key is added once per call.
        u.g_2.i(lazyColumn, "intro", new T.a_2(-371901571, introContent, true), 2);

        // preview
        ArrayList choices = this.choices;
        L.c0_2 manualAddState = this.manualAddState;
        k2.c_2 searchState = this.searchState;
        L.c0_2 choiceState = this.choiceState;
        SectionItemContent previewContent = new SectionItemContent(choices, searchState, introBodyState, choiceState, manualAddState);
        // Unlike its neighbours, the preview item goes through u.g_2.l, which takes no trailing
        // argument.
        u.g_2.l(lazyColumn, "preview", new T.a_2(1737014080, previewContent, true));

        // small-choice (conditional)
        if (!((Boolean) introBodyState.getValue()).booleanValue() && !this.showSmallChoice) {
            // skip
        } else {
            // The item is added when introBodyState holds true or showSmallChoice is set, and only
            // if choices is non-empty. With both flags false it is skipped whatever choices holds.
            // A null or non-Boolean state value throws at the cast.
            if (!choices.isEmpty()) {
                ChoiceItemContent smallChoiceContent = new ChoiceItemContent(2, choices, choiceState);
                u.g_2.i(lazyColumn, "small-choice", new T.a_2(684034776, smallChoiceContent, true), 2);
            }
        }

        // list-heading
        L.c0_2 filterState = this.filterState;
        V2.f_2 previewProvider = this.previewProvider;
        L.c0_2 listHeadingState = this.listHeadingState;
        L.c0_2 listCountState = this.listCountState;
        L.c0_2 listFilterState = this.listFilterState;
        // The heading content receives previewProvider together with the heading, count,
        // list-filter and filter states.
        SectionItemContent listHeadingContent = new SectionItemContent(previewProvider, listHeadingState, listCountState, listFilterState, filterState, 2);
        u.g_2.i(lazyColumn, "list-heading", new T.a_2(-1010194252, listHeadingContent, true), 2);

        // manual-add
        StateItemContent manualAddContent = new StateItemContent(listHeadingState, filterState, 3);
        // Variant 3 of StateItemContent is built from listHeadingState and filterState.
        u.g_2.i(lazyColumn, "manual-add", new T.a_2(87123637, manualAddContent, true), 2);

        // list items
        KeySelector keySelector = new KeySelector(10);
        List sections = this.sections;
        // The row count is read from sections now. The key and content-type functions both capture
        // the same list, so they index the entries that this count covers.
        int itemCount = sections.size();
        o.u_2 keyLambda = new o.u_2(4, keySelector, sections);

        ContentTypeFunction itemLambda = new ContentTypeFunction(2, sections);

        // Each row content gets the repository, prefs and context, plus seven of the shared state
        // holders.
        SectionRowContent itemContentLambda = new SectionRowContent(
            sections,
            this.contactRepository,
            this.userPrefs,
            choiceState,
            this.context,
            introTitleState,
            manualAddState,
            listHeadingState,
            listFilterState,
            filterState,
            listCountState
        );
        lazyColumn.j(itemCount, keyLambda, itemLambda, new T.a_2(-632812321, itemContentLambda, true));

        // instructions
        InstructionsContent instructionsContent = new InstructionsContent(this.context, introBodyState, choiceState, listCountState);
        // Added after all section rows, so instructions always come last.
        u.g_2.i(lazyColumn, "instructions", new T.a_2(1184441526, instructionsContent, true), 2);

        return I2.A_2.a;
    }
}
