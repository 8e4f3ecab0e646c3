package com.calvolin.gamenotes.lansavel

// The four archive widgets differ only by provider class; LansaVel maps each class name to its kind.
class ArchiveOverviewWidget : LansaVel()

class ArchiveSevenDayWidget : LansaVel()

class ArchivePreviousWeekWidget : LansaVel()

class ArchiveMostPlayedWidget : LansaVel()
