/*
 * Converts a Python int-like value to a Java double through two node variants: one shared uncached
 * instance that tests the argument's type on every call, and an inlined variant that keeps its
 * specialization bits in state fields owned by a host node. The inlined execute runs only the
 * cases whose bit in state_0 is already set. Any miss drops to the interpreter and
 * executeAndSpecialize, which sets the bit for the matching case and then runs it. The native case
 * delegates to an inlined PyLongCheckNode that keeps its own bits in state_1, and the fallback
 * case lazily inserts a PRaiseNode and passes it to fallback.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyLongAsDoubleNode.class)
public final class PyLongAsDoubleNodeGen {

    /**
     * Returns the single shared instance, for callers that have no node tree to adopt a
     * specialized node.
     */
    @NeverDefault
    public static PyLongAsDoubleNode getUncached() {
        return UNCACHED;
    }

    /**
     * The required fields reserve 7 state bits for this node's own cases, 5 bits for the nested
     * long check, and two node references: one for that check and one for the fallback's raise
     * node. The host must supply them in this order, because the Inlined constructor reads them by
     * index 0 to 3.
     */
    @NeverDefault
    public static PyLongAsDoubleNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(PyLongAsDoubleNode.class)
    @DenyReplace
    private static final class Uncached extends PyLongAsDoubleNode implements UnadoptableNode {

        /**
         * Tests the argument in a fixed order: Boolean, Integer, Long, PInt, then native object,
         * and the first match picks the conversion. A native object that fails the uncached long
         * check goes to fallback with the uncached raise node, as does every other type. The
         * boundary annotation keeps this type dispatch out of compiled code.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public double execute(Node inliningTarget, Object object) {
            if (object instanceof Boolean) {
                boolean nimplicit = (boolean) object;
                return doBoolean(nimplicit);
            }
            if (object instanceof Integer) {
                int nimplicit = (int) object;
                return doInt(nimplicit);
            }
            if (object instanceof Long) {
                long nimplicit = (long) object;
                return doLong(nimplicit);
            }
            if (object instanceof PInt) {
                PInt nimplicit = (PInt) object;
                return doPInt(inliningTarget, nimplicit);
            }
            if (object instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject nimplicit = (PythonAbstractNativeObject) object;
                if (PyLongCheckNode.getUncached().execute(inliningTarget, nimplicit)) {
                    return doNative(inliningTarget, nimplicit, PyLongCheckNode.getUncached());
                } else {
                    return fallback(inliningTarget, object, PRaiseNode.getUncached());
                }
            }
            {
                return fallback(inliningTarget, object, PRaiseNode.getUncached());
            }
        }

    }

    @GeneratedBy(PyLongAsDoubleNode.class)
    @DenyReplace
    private static final class Inlined extends PyLongAsDoubleNode implements UnadoptableNode {

        /**
         * Bit layout of this node's own state: 0b1 Boolean, 0b10 Integer, 0b100 Long, 0b1000 PInt,
         * 0b10000 Native, 0b100000 native check set up, and 0b1000000 fallback, which is seven
         * bits, matching the requested width.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * Holds only the nested PyLongCheckNode's five bits, which it receives as a sub-updater
         * starting at bit 0.
         */
        private final InlineSupport.StateField state_1_;
        private final InlineSupport.ReferenceField<Node> native_check__field1_;
        private final InlineSupport.ReferenceField<PRaiseNode> fallback_raiseNode_;
        private final PyLongCheckNode native_check_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyLongAsDoubleNode.class);
            this.state_0_ = target.getState(0, 7);
            this.state_1_ = target.getState(1, 5);
            this.native_check__field1_ = target.getReference(2, Node.class);
            this.fallback_raiseNode_ = target.getReference(3, PRaiseNode.class);
            // The nested check stores its state in the host's fields rather than being a separate
            // child, so one instance built here serves every call.
            this.native_check_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                    this.state_1_.subUpdater(0, 5), this.native_check__field1_));
        }

        /**
         * Decides whether no other case could take the object. A type whose case is not yet
         * enabled returns false, so specialization can enable that case. A native object returns
         * false if the check is not yet set up or reports a long. Example: with state_0 =
         * 0b1000000 and an Integer argument, this returns false, so execute falls through to
         * executeAndSpecialize, which then enables the Integer case.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object object) {
            if ((state_0 & 0b1) == 0 /* is-not define_Boolean */ && (object instanceof Boolean)) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not define_Integer */ && (object instanceof Integer)) {
                return false;
            }
            if ((state_0 & 0b100) == 0 /* is-not define_Long */ && (object instanceof Long)) {
                return false;
            }
            if ((state_0 & 0b1000) == 0 /* is-not define_PInt */ && (object instanceof PInt)) {
                return false;
            }
            if ((object instanceof PythonAbstractNativeObject)) {
                PythonAbstractNativeObject typedObject = (PythonAbstractNativeObject) object;
                PyLongCheckNode check = this.native_check_;
                if (((state_0 & 0b100000) == 0 /* is-not native cache initialized */) || check == null || check.execute(inliningTarget, typedObject)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public double execute(Node inliningTarget, Object object) {
            int state_0 = state_0_.get(inliningTarget);
            // The mask 0b1011111 covers the five type cases and fallback but not 0b100000, which
            // only records check setup, so a state holding just that bit still goes to
            // specialization.
            if ((state_0 & 0b1011111) != 0 /* is-active */ ) {
                if (((state_0 & 0b1) /* is-active define_Boolean */) != 0 && (object instanceof Boolean)) {
                    boolean objectBoolean__ = (boolean) object;
                    return doBoolean(objectBoolean__);
                }
                if (((state_0 & 0b10) /* is-active define_Integer */) != 0 && (object instanceof Integer)) {
                    int objectInteger1 = (int) object;
                    return doInt(objectInteger1);
                }
                if (((state_0 & 0b100) /* is-active define_Long */) != 0 && (object instanceof Long)) {
                    long objectLong2 = (long) object;
                    return doLong(objectLong2);
                }
                if (((state_0 & 0b1000) /* is-active define_PInt */) != 0 && (object instanceof PInt)) {
                    PInt objectPInt3 = (PInt) object;
                    return doPInt(inliningTarget, objectPInt3);
                }
                if (((state_0 & 0b10000) /* is-active define_Native */) != 0 && (object instanceof PythonAbstractNativeObject)) {
                    PythonAbstractNativeObject objectNative4 = (PythonAbstractNativeObject) object;
                    // A native object that is not a long falls through to the fallback test
                    // instead of failing here.
                    if (native_check_.execute(inliningTarget, objectNative4)) {
                        assert InlineSupport.validate(inliningTarget, state_1_, native_check__field1_);
                        return doNative(inliningTarget, objectNative4, native_check_);
                    }
                }
                if (((state_0 & 0b1000000) /* is-active fallback */) != 0 /* ignore-cached type */ ) {
                    {
                        PRaiseNode raiseNode__ = fallback_raiseNode_.get(inliningTarget);
                        // A null field means no raise node has been stored for this host yet, so
                        // the call takes the specialization path, which inserts one.
                        if (raiseNode__ != null) {
                            if (fallbackGuard_(state_0, inliningTarget, object)) {
                                return fallback(inliningTarget, object, raiseNode__);
                            }
                        }
                    }
                }
            }
            // Any miss leaves compiled code and invalidates it, because the state is about to
            // change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, object);
        }

        /**
         * Checks types in the same order as execute, ORs the matching case bit into state_0 and
         * stores it before converting. Bits are never cleared, so the set of enabled cases only
         * grows.
         */
        private double executeAndSpecialize(Node inliningTarget, Object object) {
            int state_0 = state_0_.get(inliningTarget);
            if ((object instanceof Boolean)) {
                boolean objectBoolean__ = (boolean) object;
                state_0 = state_0 | 0b1 /* add-active define_Boolean */;
                state_0_.set(inliningTarget, state_0);
                return doBoolean(objectBoolean__);
            }
            if ((object instanceof Integer)) {
                int objectInteger1 = (int) object;
                state_0 = state_0 | 0b10 /* add-active define_Integer */;
                state_0_.set(inliningTarget, state_0);
                return doInt(objectInteger1);
            }
            if ((object instanceof Long)) {
                long objectLong2 = (long) object;
                state_0 = state_0 | 0b100 /* add-active define_Long */;
                state_0_.set(inliningTarget, state_0);
                return doLong(objectLong2);
            }
            if ((object instanceof PInt)) {
                PInt objectPInt3 = (PInt) object;
                state_0 = state_0 | 0b1000 /* add-active define_PInt */;
                state_0_.set(inliningTarget, state_0);
                return doPInt(inliningTarget, objectPInt3);
            }
            if ((object instanceof PythonAbstractNativeObject)) {
                PythonAbstractNativeObject objectNative4 = (PythonAbstractNativeObject) object;
                boolean doneNative = false;
                // If Native is already enabled, the check runs here first; otherwise it is marked
                // as set up and run below.
                if ((state_0 & 0b10000) != 0 /* is-active define_Native */) {
                    if (native_check_.execute(inliningTarget, objectNative4)) {
                    doneNative = true;
                    }
                }
                if (!doneNative) {
                    // The setup bit goes only into the local copy here; it reaches state_0_ only
                    // through a later set call, either when Native is added or when fallback is
                    // added.
                    if ((state_0 & 0b100000) == 0 /* is-not native cache initialized */) {
                        state_0 = state_0 | 0b100000 /* mark native cache initialized */;
                    }
                    if (native_check_.execute(inliningTarget, objectNative4)) {
                        // Only when Native is not yet enabled does a passing check add its bit and
                        // mark the object as handled; otherwise control reaches the fallback
                        // block.
                        if ((state_0 & 0b10000) == 0 /* is-not define_Native */) {
                            state_0 = state_0 | 0b10000 /* add-active define_Native */;
                            state_0_.set(inliningTarget, state_0);
                            doneNative = true;
                        }
                    }
                }
                if (doneNative) {
                    assert InlineSupport.validate(inliningTarget, state_1_, native_check__field1_);
                    return doNative(inliningTarget, objectNative4, native_check_);
                }
            }
            {
                // Every object not handled above arrives here, including a native object that is
                // not a long. The raise node is inserted under the inlining target because this
                // node is unadoptable.
                PRaiseNode raiseNode__ = inliningTarget.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the raise node's construction before its publication in the
                // reference field, so execute, on seeing a non-null field, uses a fully built
                // node.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_.set(inliningTarget, raiseNode__);
                state_0 = state_0 | 0b1000000 /* add-active fallback */;
                state_0_.set(inliningTarget, state_0);
                return fallback(inliningTarget, object, raiseNode__);
            }
        }

    }
}
