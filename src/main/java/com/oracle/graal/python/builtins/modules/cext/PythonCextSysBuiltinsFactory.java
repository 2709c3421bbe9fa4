/*
 * Implements the specializing node for PySys_GetObject. execute accepts only a TruffleString and
 * hands it, along with three shared helper nodes, to getObject. The helpers are a borrowed-value
 * promoter, an attribute lookup and an attribute setter. Each is a single static instance that
 * keeps no data of its own: it reads and writes its state bits and child nodes in this node's
 * fields, through the updaters and field references declared here, with this node passed as the
 * inlining target. Bit 0 of state_0_ records that the TruffleString case is active; the first call
 * sets it, and later calls take the fast path.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PythonCextSysBuiltins.class)
public final class PythonCextSysBuiltinsFactory {

    /**
     * @see PythonCextSysBuiltins.PySys_GetObject
     */
    @GeneratedBy(PythonCextSysBuiltins.PySys_GetObject.class)
    static final class PySys_GetObjectNodeGen extends PythonCextSysBuiltins.PySys_GetObject {

        /**
         * Handles to the two int state words, looked up by field name, so the strings must match
         * the declared fields. The helpers below each get a sub-range of these bits.
         */
        private static final InlineSupport.StateField STATE_0_PySys_GetObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PySys_GetObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The promoter owns bits 1 to 5 of state_0_, since subUpdater(1, 5) means start bit 1 and
         * width 5. It also owns one child node field. Bit 0 stays free for this node's own
         * specialization flag.
         */
        private static final PythonCextBuiltins.PromoteBorrowedValue INLINED_PROMOTE_NODE_ = PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.PromoteBorrowedValue.class,
                        PySys_GetObjectNodeGen.STATE_0_PySys_GetObject_UPDATER.subUpdater(1, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "promoteNode__field1_", Node.class)));
        /**
         * The lookup helper takes the next five bits, 6 to 10 of state_0_ (subUpdater(6, 5)), plus
         * eight child node fields.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                        PySys_GetObjectNodeGen.STATE_0_PySys_GetObject_UPDATER.subUpdater(6, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class)));
        /**
         * The setter gets all 28 low bits of state_1_ plus bits 11 to 17 of state_0_ (start 11,
         * width 7), so state_0_ is used up to bit 17. Its field list starts at field2_, and
         * field3_ is held as a plain Object rather than a child Node.
         */
        private static final PyObjectSetAttr INLINED_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class,
                        PySys_GetObjectNodeGen.STATE_1_PySys_GetObject_UPDATER.subUpdater(0, 28),
                        PySys_GetObjectNodeGen.STATE_0_PySys_GetObject_UPDATER.subUpdater(11, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class)));

        /**
         * Compiled code treats these bits as constants, so any change to them must go through the
         * interpreter with invalidation, as execute does before specializing.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Storage owned by the inlined helpers. This class never touches these fields by name in
         * its own logic, only through the field references above.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node promoteNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttrNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node setAttrNode__field10_;

        private PySys_GetObjectNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // Fast path, taken only after the TruffleString case has been activated. For example,
            // the second call with a TruffleString name lands here and skips specialization.
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 && TruffleString.class.isInstance(arg0Value)) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                Node inliningTarget__ = this;
                return getObject(arg0Value_, inliningTarget__, INLINED_PROMOTE_NODE_, INLINED_LOOKUP_NODE_, INLINED_SET_ATTR_NODE_);
            }
            // Any other case, such as the very first call or a non-string argument, discards
            // compiled code that assumed the current state, because executeAndSpecialize may write
            // state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (TruffleString.class.isInstance(arg0Value)) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                Node inliningTarget__ = this;
                // The flag is recorded before getObject runs, so it stays set even if getObject
                // throws.
                this.state_0_ = state_0 = state_0 | 0b1;
                return getObject(arg0Value_, inliningTarget__, INLINED_PROMOTE_NODE_, INLINED_LOOKUP_NODE_, INLINED_SET_ATTR_NODE_);
            }
            // Input that is not a TruffleString, such as a Long or null, has no matching case and
            // is rejected here. The offending argument is attached to the exception.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        /**
         * The constructor is private, so instances come only from this method.
         */
        @NeverDefault
        public static PythonCextSysBuiltins.PySys_GetObject create() {
            return new PySys_GetObjectNodeGen();
        }
    }
}
