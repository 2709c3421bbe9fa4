/*
 * Decides whether a value counts as an exception instance by sending it to one of four static
 * handlers on PyExceptionInstanceCheckNode, picked by Java type in a fixed order: PBaseException,
 * PythonAbstractNativeObject, AbstractTruffleException, then anything else. The Inlined variant
 * records which handlers it has already met as bits in a 21-bit state field owned by the host
 * node. While those bits cover the incoming value it takes a fast path; otherwise it drops to
 * executeAndSpecialize, which sets the bit and, for native objects, creates and stores an
 * IsSubtypeNode. The Uncached variant repeats the same type tests on every call and keeps no
 * state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.exception.AbstractTruffleException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyExceptionInstanceCheckNode.class)
@SuppressWarnings("javadoc")
public final class PyExceptionInstanceCheckNodeGen {

    /**
     * One shared instance serves every getUncached caller; Uncached declares no fields, so sharing
     * it carries no per-call state.
     */
    private static final PyExceptionInstanceCheckNodeGen.Uncached UNCACHED = new PyExceptionInstanceCheckNodeGen.Uncached();

    @NeverDefault
    public static PyExceptionInstanceCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 21 state bits and two reference slots: slot 1 is handed to the nested
     * GetClassNode and slot 2 holds the IsSubtypeNode used by doNative.
     */
    @NeverDefault
    public static PyExceptionInstanceCheckNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 21, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new PyExceptionInstanceCheckNodeGen.Inlined(target);
    }

    @GeneratedBy(PyExceptionInstanceCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyExceptionInstanceCheckNode implements UnadoptableNode {

        /**
         * Bits 0 to 3 mark the doManaged, doNative, doInterop and doOther handlers as active; the
         * bits above them belong to the nested GetClassNode.
         */
        private final InlineSupport.StateField state0;
        private final InlineSupport.ReferenceField<Node> nativeGetClassNodeField;
        private final InlineSupport.ReferenceField<IsSubtypeNode> nativeIsSubtypeNode;
        private final GetClassNode nativeGetClassNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyExceptionInstanceCheckNode.class);
            state0 = target.getState(0, 21);
            nativeGetClassNodeField = target.getReference(1, Node.class);
            nativeIsSubtypeNode = target.getReference(2, IsSubtypeNode.class);
            // subUpdater(4, 17) gives bits 4 through 20 to the GetClassNode, which keeps them
            // clear of this node's four mask bits and ends exactly at the 21 bits requested.
            nativeGetClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state0.subUpdater(4, 17), nativeGetClassNodeField));
        }

        /**
         * This returns false when the value matches a typed handler that is not yet active. For
         * example, with state 0b1000 and a PBaseException, bit 0 is clear, so the result is false
         * and execute specializes to doManaged instead of sending the exception to doOther.
         */
        private boolean fallbackGuard(int state, Node node, Object value) {
            if ((state & 0b1) == 0 /* is-not PBaseException */ && value instanceof PBaseException) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not PythonAbstractNativeObject */ && value instanceof PythonAbstractNativeObject) {
                return false;
            }
            if ((state & 0b100) == 0 /* is-not AbstractTruffleException */ && value instanceof AbstractTruffleException) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node node, Object value) {
            int state = state0.get(node);
            // A zero state means nothing is specialized yet, so execution goes straight to
            // executeAndSpecialize.
            if ((state & 0b1111) != 0 /* any-active */) {
                if ((state & 0b1) != 0 /* is-active PBaseException */ && value instanceof PBaseException) {
                    PBaseException valueCast0 = (PBaseException) value;
                    return PyExceptionInstanceCheckNode.doManaged(valueCast0);
                }
                if ((state & 0b10) != 0 /* is-active PythonAbstractNativeObject(IsSubtypeNode) */ && value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject valueCast1 = (PythonAbstractNativeObject) value;
                    IsSubtypeNode isSubtypeNode = nativeIsSubtypeNode.get(node);
                    // The mask bit alone is not enough here: if the IsSubtypeNode reference still
                    // reads null, the code falls through and re-specializes rather than calling
                    // doNative with a null node.
                    if (isSubtypeNode != null) {
                        assert InlineSupport.validate(node, state0, nativeGetClassNodeField);
                        return PyExceptionInstanceCheckNode.doNative(node, valueCast1, nativeGetClassNode, isSubtypeNode);
                    }
                }
                if ((state & 0b100) != 0 /* is-active AbstractTruffleException */ && value instanceof AbstractTruffleException) {
                    AbstractTruffleException valueCast2 = (AbstractTruffleException) value;
                    return PyExceptionInstanceCheckNode.doInterop(valueCast2);
                }
                if ((state & 0b1000) != 0 /* is-active doOther(Object) */ && fallbackGuard(state, node, value)) {
                    return PyExceptionInstanceCheckNode.doOther(value);
                }
            }
            // New state bits change which branches compiled code needs, so compiled code is
            // invalidated before the mask is widened in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * This tests types in the same order as execute, ORs in the matching bit and then calls
         * the handler. Bits only accumulate and are never cleared, so later calls find more
         * fast-path branches active.
         */
        private boolean executeAndSpecialize(Node node, Object value) {
            int state = state0.get(node);
            if (value instanceof PBaseException) {
                PBaseException valueCast0 = (PBaseException) value;
                state = state | 0b1 /* add-active PBaseException */;
                state0.set(node, state);
                return PyExceptionInstanceCheckNode.doManaged(valueCast0);
            }
            if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject valueCast1 = (PythonAbstractNativeObject) value;
                // insert adopts the new IsSubtypeNode under the host node. Reaching this branch
                // again replaces the stored reference with a fresh node.
                IsSubtypeNode isSubtypeNode = (IsSubtypeNode) (node.insert((IsSubtypeNode.create())));
                Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that built the IsSubtypeNode before the reference
                // store, so a thread that reads a non-null reference in execute sees a fully built
                // node.
                VarHandle.storeStoreFence();
                nativeIsSubtypeNode.set(node, isSubtypeNode);
                state = state | 0b10 /* add-active PythonAbstractNativeObject(IsSubtypeNode) */;
                state0.set(node, state);
                assert InlineSupport.validate(node, state0, nativeGetClassNodeField);
                return PyExceptionInstanceCheckNode.doNative(node, valueCast1, nativeGetClassNode, isSubtypeNode);
            }
            if (value instanceof AbstractTruffleException) {
                AbstractTruffleException valueCast2 = (AbstractTruffleException) value;
                state = state | 0b100 /* add-active AbstractTruffleException */;
                state0.set(node, state);
                return PyExceptionInstanceCheckNode.doInterop(valueCast2);
            }
            // Any value that is none of the three typed classes lands here.
            state = state | 0b1000 /* add-active doOther(Object) */;
            state0.set(node, state);
            return PyExceptionInstanceCheckNode.doOther(value);
        }
    }

    @GeneratedBy(PyExceptionInstanceCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyExceptionInstanceCheckNode implements UnadoptableNode {

        /**
         * Running behind a TruffleBoundary keeps this path out of compiled code. Because it uses
         * the same type order as Inlined, both variants give the same handler for the same value.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node node, Object value) {
            if (value instanceof PBaseException) {
                PBaseException valueCast0 = (PBaseException) value;
                return PyExceptionInstanceCheckNode.doManaged(valueCast0);
            }
            if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject valueCast1 = (PythonAbstractNativeObject) value;
                // Uncached GetClassNode and IsSubtypeNode instances stand in for the cached ones
                // that Inlined keeps in the host's fields.
                return PyExceptionInstanceCheckNode.doNative(node, valueCast1, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }
            if (value instanceof AbstractTruffleException) {
                AbstractTruffleException valueCast2 = (AbstractTruffleException) value;
                return PyExceptionInstanceCheckNode.doInterop(valueCast2);
            }
            return PyExceptionInstanceCheckNode.doOther(value);
        }
    }
}
