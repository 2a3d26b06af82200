package com.garnovex.daldelin.bradeLio.viewmodel;

/** The operation a tool screen is bound to (absent; only {@code app.survey.callback.OperationListener} names it, with no members). */
public class ToolOperation {
}
