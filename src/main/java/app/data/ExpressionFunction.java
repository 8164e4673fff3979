/*
 * Represents a user-defined function in an expression interpreter: parameter names, body
 * expressions and the scope it was defined in. invoke creates a child of that defining scope and
 * binds the arguments. It then evaluates the body expressions in order until one yields a
 * JsReturnValue, and returns that value. If no expression does, the call yields undefined. The
 * copy constructor copies both lists but shares the same scope.
 */
package app.data;

import k6.CollectionTask;
import app.data.VariableStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExpressionFunction extends ScopedValue {
    public final ArrayList bodyExpressions;
    public final ArrayList paramNames;
    public final VariableStore scope;

    public ExpressionFunction(String name, ArrayList params, List body, VariableStore scope) {
        super(name);
        this.paramNames = new ArrayList();
        this.scope = scope;
        if(!params.isEmpty()) {
            Iterator paramIterator = params.iterator();
            while(paramIterator.hasNext()) {
                // Each parameter is stored by its string form, so later binding works by name.
                this.paramNames.add(((JsValue)paramIterator.next()).toStringValue());
            }
        }

        this.bodyExpressions = new ArrayList(body);
    }

    public ExpressionFunction(ExpressionFunction other) {
        super(other.name);
        this.paramNames = new ArrayList(other.paramNames.size());
        this.paramNames.addAll(other.paramNames);
        this.bodyExpressions = new ArrayList(other.bodyExpressions.size());
        this.bodyExpressions.addAll(other.bodyExpressions);
        this.scope = other.scope;
    }

    @Override
    public final JsValue deepCopyValue() {
        return new ExpressionFunction(this);
    }

    @Override
    public final JsValue invoke(VariableStore callerScope, List args) {
        VariableStore childScope = this.scope.createChild();
        int index = 0;
        // Binds each parameter to its evaluated argument, or to undefined when missing.
        while(index < this.paramNames.size()) {
            if(index < args.size()) {
                // Arguments are evaluated in the caller's scope, not the child scope. Arguments
                // beyond the parameter count are never evaluated.
                childScope.putVariable(((String)this.paramNames.get(index)), ((CollectionTask)callerScope.interpreter).evaluate(callerScope, ((JsValue)args.get(index))));
            }
            else {
                childScope.putVariable(((String)this.paramNames.get(index)), JsValue.UNDEFINED);
            }

            ++index;
        }

        Iterator bodyIterator = this.bodyExpressions.iterator();
        while(true) {
            if(!bodyIterator.hasNext()) {
                return JsValue.UNDEFINED;
            }
            else {
                Object expression = bodyIterator.next();
                JsValue result = ((CollectionTask)childScope.interpreter).evaluate(childScope, ((JsValue)expression));
                // A JsPending result triggers exactly one more evaluation of the same expression.
                // If that also gives JsPending, it is not a JsReturnValue, so the loop moves on to
                // the next expression.
                if((result instanceof JsPending)) {
                    result = ((CollectionTask)childScope.interpreter).evaluate(childScope, ((JsValue)expression));
                }

                if((result instanceof JsReturnValue)) {
                    return ((JsReturnValue)result).value;
                }
            }
        }
    }
}
