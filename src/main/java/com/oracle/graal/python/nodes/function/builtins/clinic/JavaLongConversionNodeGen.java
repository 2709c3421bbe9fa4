/*
 * Converts a Python argument into a Java long, choosing among Truffle DSL specializations that are
 * switched on when first needed and recorded as bits in state_0_. Both execute entry points test
 * only the cases already switched on. A miss leaves compiled code, invalidates it and calls
 * executeAndSpecialize, which picks the first matching case, sets its bit and runs it.
 * Missing-argument and PNone inputs go to doNoValue or doNoValueAndNone according to
 * useDefaultForNone, and boxed int and long go to doInt and doLong. Any other value goes through
 * doOthers with an inlined PyLongAsLongNode, whose state lives in a lazily inserted OthersData
 * child.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;

@GeneratedBy(JavaLongConversionNode.class)
public final class JavaLongConversionNodeGen extends JavaLongConversionNode {

    /**
     * Handle on OthersData.others_state_0_. The inlined PyLongAsLongNode below keeps its state
     * bits in that int instead of in a node of its own.
     */
    private static final StateField OTHERS__JAVA_LONG_CONVERSION_NODE_OTHERS_STATE_0_UPDATER =
                    StateField.create(OthersData.lookup_(), "others_state_0_");
    /**
     * One static instance serves every node of this class. It reads and writes its data through
     * the inliningTarget passed to each call, here the OthersData child, using bits 0 to 6 of
     * others_state_0_ and the two node fields.
     */
    private static final PyLongAsLongNode INLINED_OTHERS_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(
                    InlineTarget.create(PyLongAsLongNode.class,
                                    OTHERS__JAVA_LONG_CONVERSION_NODE_OTHERS_STATE_0_UPDATER.subUpdater(0, 7),
                                    ReferenceField.create(OthersData.lookup_(), "others_asLongNode__field1_", Node.class),
                                    ReferenceField.create(OthersData.lookup_(), "others_asLongNode__field2_", Node.class)));

    @CompilationFinal private int state_0_;

    /**
     * Null until doOthers is first switched on; after that it holds the inlined conversion state
     * and serves as its inliningTarget.
     */
    @Child private OthersData others_cache;

    private JavaLongConversionNodeGen(long defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value) {
        // The field is read once so that every check below sees the same snapshot. Example: after
        // an Integer 5 and then a Long 7 the value is 0b1100, so an Integer goes straight to doInt
        // while a PNone or a str falls through to executeAndSpecialize.
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b11) != 0 /* is-active doNoValueAndNone(PNone) || doNoValue(PNone) */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                if ((state_0 & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    // useDefaultForNone was checked when this bit was set, so here it is only
                    // asserted. isNoValue still has to be tested because this case covers only the
                    // missing-argument value, not every PNone.
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(arg0Value_)) {
                        return doNoValue(arg0Value_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(arg0Value_);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active doInt(int) */ && arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                return doInt(arg0Value_);
            }
            if ((state_0 & 0b1000) != 0 /* is-active doLong(long) */ && arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                return doLong(arg0Value_);
            }
            if ((state_0 & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyLongAsLongNode) */) {
                // The bit says nothing about the current argument, so the isHandledPNone guard is
                // tested again. A null others_cache also sends the call down the slow path.
                if (others_cache != null && !(isHandledPNone(arg0Value))) {
                    Node inliningTarget__ = (others_cache);
                    return JavaLongConversionNode.doOthers(frameValue, arg0Value, inliningTarget__, INLINED_OTHERS_AS_LONG_NODE_);
                }
            }
        }
        // No switched-on case matched. Compiled code is dropped so that it is rebuilt with the
        // state that executeAndSpecialize is about to extend.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    /**
     * Same dispatch as execute, but it returns a primitive long so that callers wanting a long
     * avoid boxing.
     */
    @Override
    public long executeLong(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b11) != 0 /* is-active doNoValueAndNone(PNone) || doNoValue(PNone) */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                if ((state_0 & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(arg0Value_)) {
                        return doNoValue(arg0Value_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(arg0Value_);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active doInt(int) */ && arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                return doInt(arg0Value_);
            }
            if ((state_0 & 0b1000) != 0 /* is-active doLong(long) */ && arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                return doLong(arg0Value_);
            }
            if ((state_0 & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyLongAsLongNode) */) {
                if (others_cache != null && !(isHandledPNone(arg0Value))) {
                    Node inliningTarget__ = (others_cache);
                    return JavaLongConversionNode.doOthers(frameValue, arg0Value, inliningTarget__, INLINED_OTHERS_AS_LONG_NODE_);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    /**
     * Tests the cases in the same order as the fast path, switches on the first that matches and
     * runs it. A PNone that neither PNone case accepts, such as a non-missing PNone when
     * useDefaultForNone is false, is neither Integer nor Long and so reaches the isHandledPNone
     * test.
     */
    private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        if (arg0Value instanceof PNone) {
            PNone arg0Value_ = (PNone) arg0Value;
            if (!useDefaultForNone && PGuards.isNoValue(arg0Value_)) {
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNoValue(PNone) */;
                return doNoValue(arg0Value_);
            }
            if (useDefaultForNone) {
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(arg0Value_);
            }
        }
        if (arg0Value instanceof Integer) {
            int arg0Value_ = (int) arg0Value;
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doInt(int) */;
            return doInt(arg0Value_);
        }
        if (arg0Value instanceof Long) {
            long arg0Value_ = (long) arg0Value;
            this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doLong(long) */;
            return doLong(arg0Value_);
        }
        Node inliningTarget__ = (null);
        if (!(isHandledPNone(arg0Value))) {
            // insert adopts the new node as a child of this one, so it becomes part of the tree.
            OthersData s4_ = super.insert(new OthersData());
            inliningTarget__ = (s4_);
            // Makes the writes that set up s4_ visible to other threads before the reference is
            // published in others_cache.
            VarHandle.storeStoreFence();
            others_cache = s4_;
            this.state_0_ = state_0 = state_0 | 0b10000 /* add-active doOthers(VirtualFrame, Object, Node, PyLongAsLongNode) */;
            return JavaLongConversionNode.doOthers(frameValue, arg0Value, inliningTarget__, INLINED_OTHERS_AS_LONG_NODE_);
        }
        // Reached only when isHandledPNone accepts an argument that neither PNone case took.
        throw new UnsupportedSpecializationException(this, null, arg0Value);
    }

    /**
     * defaultValue and useDefaultForNone are handed to the superclass, which the doNoValue and
     * doNoValueAndNone cases and their guards rely on.
     */
    @NeverDefault
    public static JavaLongConversionNode create(long defaultValue, boolean useDefaultForNone) {
        return new JavaLongConversionNodeGen(defaultValue, useDefaultForNone);
    }

    @GeneratedBy(JavaLongConversionNode.class)
    @DenyReplace
    private static final class OthersData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int others_state_0_;
        @Child @UnsafeAccessedField private Node others_asLongNode__field1_;
        @Child @UnsafeAccessedField private Node others_asLongNode__field2_;

        /**
         * Lets the static field-handle factories above reach this class's private fields.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
}
