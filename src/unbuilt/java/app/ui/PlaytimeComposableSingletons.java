/*
 * Holds a fixed set of shared T.a_2 wrappers, each built once in the static initializer from a
 * lambda instance read from PlaytimeLambdas, PlaytimeExtraLambdas or PlaytimeMoreLambdas, together
 * with an int key and false. Callers read the public static final fields, so every user sees the
 * same wrapper instance once the class is initialized.
 */
package app.ui;

/**
 * The class is abstract and declares only static members, so it is never instantiated.
 */
public abstract class PlaytimeComposableSingletons {
    public static final T.a_2 lambda1;
    public static final T.a_2 lambda2;
    public static final T.a_2 lambda3;
    public static final T.a_2 lambda4;
    public static final T.a_2 lambda5;
    public static final T.a_2 lambda6;
    public static final T.a_2 lambda7;
    public static final T.a_2 lambda8;
    public static final T.a_2 lambda9;
    public static final T.a_2 lambda10;
    public static final T.a_2 lambda11;
    public static final T.a_2 lambda12;
    public static final T.a_2 lambda13;
    public static final T.a_2 lambda14;
    public static final T.a_2 lambda15;
    public static final T.a_2 lambda16;
    public static final T.a_2 lambda18;
    public static final T.a_2 lambda19;
    public static final T.a_2 lambda20;
    public static final T.a_2 lambda21;
    public static final T.a_2 lambda22;
    public static final T.a_2 lambda23;
    public static final T.a_2 lambda24;
    public static final T.a_2 lambda25;
    public static final T.a_2 lambda26;
    public static final T.a_2 lambda27;
    public static final T.a_2 lambda28;
    public static final T.a_2 lambda29;
    public static final T.a_2 lambda30;
    public static final T.a_2 lambda31;
    public static final T.a_2 lambda32;

    static {
        // Reading PlaytimeLambdas.lambda1 initializes PlaytimeLambdas first if it has not run yet,
        // so each source instance exists before it is wrapped. Every wrapper here gets a different
        // int key, and all of them pass false as the third argument; keep keys distinct when
        // adding an entry.
        PlaytimeLambdas source1 = PlaytimeLambdas.lambda1;
        lambda1 = new T.a_2(-1602730526, source1, false);
        PlaytimeLambdas source2 = PlaytimeLambdas.lambda2;
        lambda2 = new T.a_2(880669569, source2, false);
        // The holder class varies per entry, so a field's number alone does not tell which class
        // supplies it; lambda3 and lambda4 come from PlaytimeExtraLambdas.
        PlaytimeExtraLambdas source3 = PlaytimeExtraLambdas.lambda3;
        lambda3 = new T.a_2(-463767235, source3, false);
        PlaytimeExtraLambdas source4 = PlaytimeExtraLambdas.lambda4;
        lambda4 = new T.a_2(-1209443352, source4, false);
        PlaytimeLambdas source5 = PlaytimeLambdas.lambda5;
        lambda5 = new T.a_2(216834981, source5, false);
        PlaytimeLambdas source6 = PlaytimeLambdas.lambda6;
        lambda6 = new T.a_2(-1155263344, source6, false);
        PlaytimeLambdas source7 = PlaytimeLambdas.lambda7;
        lambda7 = new T.a_2(1196128189, source7, false);
        PlaytimeExtraLambdas source8 = PlaytimeExtraLambdas.lambda8;
        lambda8 = new T.a_2(-566248007, source8, false);
        PlaytimeLambdas source9 = PlaytimeLambdas.lambda9;
        lambda9 = new T.a_2(-558378840, source9, false);
        PlaytimeLambdas source10 = PlaytimeLambdas.lambda10;
        lambda10 = new T.a_2(1977228585, source10, false);
        // From lambda11 on, most sources come from PlaytimeMoreLambdas, but PlaytimeLambdas and
        // PlaytimeExtraLambdas still supply later fields such as lambda23 and lambda28.
        PlaytimeMoreLambdas source11 = PlaytimeMoreLambdas.lambda11;
        lambda11 = new T.a_2(145161133, source11, false);
        PlaytimeMoreLambdas source12 = PlaytimeMoreLambdas.lambda12;
        lambda12 = new T.a_2(-1614198738, source12, false);
        PlaytimeLambdas source13 = PlaytimeLambdas.lambda13;
        lambda13 = new T.a_2(1909175834, source13, false);
        PlaytimeLambdas source14 = PlaytimeLambdas.lambda14;
        lambda14 = new T.a_2(1015240923, source14, false);
        PlaytimeMoreLambdas source15 = PlaytimeMoreLambdas.lambda15;
        lambda15 = new T.a_2(-126635937, source15, false);
        PlaytimeMoreLambdas source16 = PlaytimeMoreLambdas.lambda16;
        lambda16 = new T.a_2(348800432, source16, false);
        PlaytimeLambdas source17 = PlaytimeLambdas.lambda17;
        new T.a_2(-1844693370, source17, false);
        PlaytimeMoreLambdas source18 = PlaytimeMoreLambdas.lambda18;
        lambda18 = new T.a_2(-2096005567, source18, false);
        PlaytimeMoreLambdas source19 = PlaytimeMoreLambdas.lambda19;
        lambda19 = new T.a_2(1271264699, source19, false);
        PlaytimeMoreLambdas source20 = PlaytimeMoreLambdas.lambda20;
        lambda20 = new T.a_2(-863316285, source20, false);
        PlaytimeMoreLambdas source21 = PlaytimeMoreLambdas.lambda21;
        lambda21 = new T.a_2(149717050, source21, false);
        PlaytimeMoreLambdas source22 = PlaytimeMoreLambdas.lambda22;
        lambda22 = new T.a_2(-1679273122, source22, false);
        PlaytimeLambdas source23 = PlaytimeLambdas.lambda23;
        lambda23 = new T.a_2(-262904177, source23, false);
        PlaytimeMoreLambdas source24 = PlaytimeMoreLambdas.lambda24;
        lambda24 = new T.a_2(-785418767, source24, false);
        PlaytimeLambdas source25 = PlaytimeLambdas.lambda25;
        lambda25 = new T.a_2(-169785070, source25, false);
        PlaytimeLambdas source26 = PlaytimeLambdas.lambda26;
        lambda26 = new T.a_2(1630935879, source26, false);
        PlaytimeLambdas source27 = PlaytimeLambdas.lambda27;
        lambda27 = new T.a_2(1921267125, source27, false);
        // lambda28 and lambda29 come from PlaytimeExtraLambdas, in the middle of a run otherwise
        // taken from PlaytimeLambdas.
        PlaytimeExtraLambdas source28 = PlaytimeExtraLambdas.lambda28;
        lambda28 = new T.a_2(1081444170, source28, false);
        PlaytimeExtraLambdas source29 = PlaytimeExtraLambdas.lambda29;
        lambda29 = new T.a_2(250687283, source29, false);
        PlaytimeLambdas source30 = PlaytimeLambdas.lambda30;
        lambda30 = new T.a_2(-990451982, source30, false);
        PlaytimeLambdas source31 = PlaytimeLambdas.lambda31;
        lambda31 = new T.a_2(2091272142, source31, false);
        PlaytimeLambdas source32 = PlaytimeLambdas.lambda32;
        lambda32 = new T.a_2(2023310555, source32, false);
    }
}
