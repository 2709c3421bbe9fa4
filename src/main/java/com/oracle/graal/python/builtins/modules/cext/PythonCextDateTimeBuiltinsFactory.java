/*
 * Supplies the concrete Truffle nodes behind the date, time, timedelta, timezone, timestamp and
 * tzinfo builtins declared in PythonCextDateTimeBuiltins. Each node hands its unpacked arguments,
 * with cached or inlined helper nodes, to a static values or get method of its parent class. Every
 * node except the tzinfo getter works the same way: execute checks a state word and, for the int
 * parameters, the boxed runtime types, and on a hit calls the parent method at once. On a miss it
 * deoptimizes, and executeAndSpecialize creates, inserts and publishes the children before it sets
 * the state bit, so the fast path never sees the bit without them. The timestamp and tzinfo nodes
 * also host inlined lookup, getattr or keyword-expansion nodes; these share bits of state_0_ and
 * keep their children in fields of the hosting node.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.cext.PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_DateTime_FromDateAndTime;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_DateTime_FromDateAndTimeAndFold;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_DateTime_FromTimestamp;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_Date_FromDate;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_Date_FromTimestamp;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_Delta_FromDelta;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_TimeZone_FromTimeZone;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_Time_FromTime;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_Time_FromTimeAndFold;
import com.oracle.graal.python.builtins.modules.cext.PythonCextDateTimeBuiltins.PyTruffle_PyDateTime_GET_TZINFO;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNode;
import com.oracle.graal.python.nodes.argument.keywords.ExpandKeywordStarargsNodeGen;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.nodes.call.special.CallVarargsMethodNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one nested node class per builtin. Each class has a private constructor, so its static
 * create method is the only way to get an instance.
 */
@GeneratedBy(PythonCextDateTimeBuiltins.class)
public final class PythonCextDateTimeBuiltinsFactory {
    /**
     * Builds a date from three int components plus a class object. Only year, month and day are
     * type-checked; the class object passes through untouched.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_Date_FromDate.class)
    static final class PyTruffleDateTimeCAPI_Date_FromDateNodeGen extends PyTruffleDateTimeCAPI_Date_FromDate {

        @CompilationFinal private int state_0_;
        /**
         * The call node handed to values. It stays null until the first successful specialization
         * and is created once per node instance, not once per call.
         */
        @Child private CallVarargsMethodNode callNode;

        private PyTruffleDateTimeCAPI_Date_FromDateNodeGen() {
        }

        /**
         * The fast path is taken only after specialization and only when year, month and day
         * arrive as boxed Integer values, for example Integer 5, 3 and 7. A Long 5L for year fails
         * the first check and falls through to the slow path.
         */
        @Override
        public Object execute(Object year0, Object month1, Object day2, Object cls3) {
            int state_0 = state_0_;
            if ((state_0 != 0) && year0 instanceof Integer) {
                int year0_ = (int) year0;
                if (month1 instanceof Integer) {
                    int month1_ = (int) month1;
                    if (day2 instanceof Integer) {
                        int day2_ = (int) day2;
                        // The field is read once into a local, so the null check and the call use
                        // the same instance.
                        CallVarargsMethodNode callNode_ = this.callNode;
                        // Covers a state bit that is visible before the field store is; a null
                        // here sends the call down the slow path instead of failing.
                        if (callNode_ != null) {
                            return PyTruffleDateTimeCAPI_Date_FromDate.values(year0_, month1_, day2_, cls3, callNode_);
                        }
                    }
                }
            }
            // Leaves compiled code and discards it, because the slow path may rewrite the
            // @CompilationFinal state that the compiled code treated as constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(year0, month1, day2, cls3);
        }

        /**
         * Repeats the type checks without the state guard, creates and publishes the call node,
         * sets bit 0, and then performs the call itself, so the very first invocation also returns
         * a real result.
         */
        private Object executeAndSpecialize(Object year0, Object month1, Object day2, Object cls3) {
            int state_0 = state_0_;
            if (year0 instanceof Integer) {
                int year0_ = (int) year0;
                if (month1 instanceof Integer) {
                    int month1_ = (int) month1;
                    if (day2 instanceof Integer) {
                        int day2_ = (int) day2;
                        // insert adopts the new node as a child of this node, so it belongs to the
                        // tree before it is executed.
                        CallVarargsMethodNode callNode_ = this.insert(CallVarargsMethodNode.create());
                        // A null cache could not be told apart from the uninitialized field that
                        // the fast path tests, so null is rejected here rather than stored.
                        Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders every write that built the child before the write that
                        // publishes it, so another thread that reads callNode sees a fully built
                        // node.
                        VarHandle.storeStoreFence();
                        this.callNode = callNode_;
                        // The state is written after the child field, so a reader that sees bit 0
                        // also finds callNode set. The OR keeps any bits that are already present.
                        int next_0 = (state_0 | 0b1);
                        state_0_ = next_0;
                        return PyTruffleDateTimeCAPI_Date_FromDate.values(year0_, month1_, day2_, cls3, callNode_);
                    }
                }
            }
            // Reached when any of the three int arguments is not an Integer. No child nodes are
            // reported, and all four arguments are attached so the mismatching value can be seen.
            throw new UnsupportedSpecializationException(this, null, year0, month1, day2, cls3);
        }

        @NeverDefault
        public static PyTruffleDateTimeCAPI_Date_FromDate create() {
            return new PyTruffleDateTimeCAPI_Date_FromDateNodeGen();
        }

    }

    /**
     * Builds a datetime from seven int components (year through microsecond), an unchecked tzinfo
     * object and a class. It uses the same one-bit specialization scheme as the date node.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_DateTime_FromDateAndTime.class)
    static final class PyTruffleDateTimeCAPI_DateTime_FromDateAndTimeNodeGen extends PyTruffleDateTimeCAPI_DateTime_FromDateAndTime {

        /**
         * Only bit 0 is ever written, so any nonzero value means the call node is ready.
         */
        @CompilationFinal private int state_0_;
        @Child private CallVarargsMethodNode callNode;

        private PyTruffleDateTimeCAPI_DateTime_FromDateAndTimeNodeGen() {
        }

        /**
         * Nested instanceof tests unbox the seven int arguments in order. The first failure, such
         * as a Long microsecond value, skips to the deoptimizing slow path below.
         */
        @Override
        public Object execute(Object year0, Object month1, Object day2, Object hour3, Object min4, Object s5, Object u6, Object tzInfo7, Object cls8) {
            int state_0 = state_0_;
            if ((state_0 != 0) && year0 instanceof Integer) {
                int year0_ = (int) year0;
                if (month1 instanceof Integer) {
                    int month1_ = (int) month1;
                    if (day2 instanceof Integer) {
                        int day2_ = (int) day2;
                        if (hour3 instanceof Integer) {
                            int hour3_ = (int) hour3;
                            if (min4 instanceof Integer) {
                                int min4_ = (int) min4;
                                if (s5 instanceof Integer) {
                                    int s5_ = (int) s5;
                                    if (u6 instanceof Integer) {
                                        int u6_ = (int) u6;
                                        CallVarargsMethodNode callNode_ = this.callNode;
                                        if (callNode_ != null) {
                                            // tzInfo7 and cls8 are not checked, so whatever
                                            // objects the caller passes reach values unchanged.
                                            return PyTruffleDateTimeCAPI_DateTime_FromDateAndTime.values(year0_, month1_, day2_, hour3_, min4_, s5_, u6_, tzInfo7, cls8, callNode_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every miss comes through here, including the very first call, when state_0_ is still
            // 0.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(year0, month1, day2, hour3, min4, s5, u6, tzInfo7, cls8);
        }

        /**
         * The call node is created only after all seven type checks succeed. A failing argument
         * therefore leaves state_0_ and callNode untouched when the exception is thrown.
         */
        private Object executeAndSpecialize(Object year0, Object month1, Object day2, Object hour3, Object min4, Object s5, Object u6, Object tzInfo7, Object cls8) {
            int state_0 = state_0_;
            if (year0 instanceof Integer) {
                int year0_ = (int) year0;
                if (month1 instanceof Integer) {
                    int month1_ = (int) month1;
                    if (day2 instanceof Integer) {
                        int day2_ = (int) day2;
                        if (hour3 instanceof Integer) {
                            int hour3_ = (int) hour3;
                            if (min4 instanceof Integer) {
                                int min4_ = (int) min4;
                                if (s5 instanceof Integer) {
                                    int s5_ = (int) s5;
                                    if (u6 instanceof Integer) {
                                        int u6_ = (int) u6;
                                        CallVarargsMethodNode callNode_ = this.insert(CallVarargsMethodNode.create());
                                        Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        // Publication follows the same order as in the date node:
                                        // first the fence, then the field, and the state bit last.
                                        VarHandle.storeStoreFence();
                                        this.callNode = callNode_;
                                        int next_0 = (state_0 | 0b1);
                                        state_0_ = next_0;
                                        return PyTruffleDateTimeCAPI_DateTime_FromDateAndTime.values(year0_, month1_, day2_, hour3_, min4_, s5_, u6_, tzInfo7, cls8, callNode_);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // All nine arguments are attached to the exception, so the error can show which one
            // had the wrong boxed type.
            throw new UnsupportedSpecializationException(this, null, year0, month1, day2, hour3, min4, s5, u6, tzInfo7, cls8);
        }

        /**
         * Returns a fresh, unspecialized node whose state_0_ is 0, so its first execute always
         * takes the slow path.
         */
        @NeverDefault
        public static PyTruffleDateTimeCAPI_DateTime_FromDateAndTime create() {
            return new PyTruffleDateTimeCAPI_DateTime_FromDateAndTimeNodeGen();
        }

    }

    /**
     * Builds a time from hour, minute, second and microsecond ints plus tzinfo and class
     * arguments, which are not checked.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_Time_FromTime.class)
    static final class PyTruffleDateTimeCAPI_Time_FromTimeNodeGen extends PyTruffleDateTimeCAPI_Time_FromTime {

        @CompilationFinal private int state_0_;
        @Child private CallVarargsMethodNode callNode;

        private PyTruffleDateTimeCAPI_Time_FromTimeNodeGen() {
        }

        /**
         * The state test comes first, so an unspecialized node goes straight to the slow path
         * without unboxing anything.
         */
        @Override
        public Object execute(Object hour0, Object min1, Object s2, Object u3, Object tzInfo4, Object cls5) {
            int state_0 = state_0_;
            if ((state_0 != 0) && hour0 instanceof Integer) {
                int hour0_ = (int) hour0;
                if (min1 instanceof Integer) {
                    int min1_ = (int) min1;
                    if (s2 instanceof Integer) {
                        int s2_ = (int) s2;
                        if (u3 instanceof Integer) {
                            int u3_ = (int) u3;
                            CallVarargsMethodNode callNode_ = this.callNode;
                            if (callNode_ != null) {
                                // values receives the unboxed ints directly, so no re-boxing
                                // happens on the fast path before the call node is reached.
                                return PyTruffleDateTimeCAPI_Time_FromTime.values(hour0_, min1_, s2_, u3_, tzInfo4, cls5, callNode_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hour0, min1, s2, u3, tzInfo4, cls5);
        }

        /**
         * Hour 10, minute 20, second 30 and microsecond 40 as Integers specialize the node. A
         * Short hour fails the outermost check, and the node then throws without creating
         * anything.
         */
        private Object executeAndSpecialize(Object hour0, Object min1, Object s2, Object u3, Object tzInfo4, Object cls5) {
            int state_0 = state_0_;
            if (hour0 instanceof Integer) {
                int hour0_ = (int) hour0;
                if (min1 instanceof Integer) {
                    int min1_ = (int) min1;
                    if (s2 instanceof Integer) {
                        int s2_ = (int) s2;
                        if (u3 instanceof Integer) {
                            int u3_ = (int) u3;
                            // The child is created here only once. Later calls with Integer
                            // arguments never come back to this method.
                            CallVarargsMethodNode callNode_ = this.insert(CallVarargsMethodNode.create());
                            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.callNode = callNode_;
                            int next_0 = (state_0 | 0b1);
                            state_0_ = next_0;
                            return PyTruffleDateTimeCAPI_Time_FromTime.values(hour0_, min1_, s2_, u3_, tzInfo4, cls5, callNode_);
                        }
                    }
                }
            }
            // Six arguments are reported; the four int positions are the ones that can have
            // failed.
            throw new UnsupportedSpecializationException(this, null, hour0, min1, s2, u3, tzInfo4, cls5);
        }

        @NeverDefault
        public static PyTruffleDateTimeCAPI_Time_FromTime create() {
            return new PyTruffleDateTimeCAPI_Time_FromTimeNodeGen();
        }

    }

    /**
     * Builds a timedelta from days, seconds, microseconds and an int normalize flag, plus a class.
     * All four of these, the flag included, must be boxed Integers.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_Delta_FromDelta.class)
    static final class PyTruffleDateTimeCAPI_Delta_FromDeltaNodeGen extends PyTruffleDateTimeCAPI_Delta_FromDelta {

        @CompilationFinal private int state_0_;
        @Child private CallVarargsMethodNode callNode;

        private PyTruffleDateTimeCAPI_Delta_FromDeltaNodeGen() {
        }

        @Override
        public Object execute(Object day0, Object s1, Object u2, Object normalize3, Object cls4) {
            int state_0 = state_0_;
            // The state guard and the day check are combined, so an unspecialized node fails
            // before any unboxing.
            if ((state_0 != 0) && day0 instanceof Integer) {
                int day0_ = (int) day0;
                if (s1 instanceof Integer) {
                    int s1_ = (int) s1;
                    if (u2 instanceof Integer) {
                        int u2_ = (int) u2;
                        // The normalize flag is checked like the counts, so a Boolean passed here
                        // fails the guard even though it reads as a flag.
                        if (normalize3 instanceof Integer) {
                            int normalize3_ = (int) normalize3;
                            CallVarargsMethodNode callNode_ = this.callNode;
                            if (callNode_ != null) {
                                // The four ints and the class reach values together with the
                                // cached call node.
                                return PyTruffleDateTimeCAPI_Delta_FromDelta.values(day0_, s1_, u2_, normalize3_, cls4, callNode_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(day0, s1, u2, normalize3, cls4);
        }

        /**
         * The slow path mirrors the fast path's four checks but ignores the state. It specializes
         * on the first call whose ints are all Integers.
         */
        private Object executeAndSpecialize(Object day0, Object s1, Object u2, Object normalize3, Object cls4) {
            int state_0 = state_0_;
            if (day0 instanceof Integer) {
                int day0_ = (int) day0;
                if (s1 instanceof Integer) {
                    int s1_ = (int) s1;
                    if (u2 instanceof Integer) {
                        int u2_ = (int) u2;
                        if (normalize3 instanceof Integer) {
                            int normalize3_ = (int) normalize3;
                            // The call node is created only inside the innermost branch, after the
                            // normalize check has passed.
                            CallVarargsMethodNode callNode_ = this.insert(CallVarargsMethodNode.create());
                            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.callNode = callNode_;
                            int next_0 = (state_0 | 0b1);
                            // This stores bit 0 after callNode has been published, as in the other
                            // nodes.
                            state_0_ = next_0;
                            return PyTruffleDateTimeCAPI_Delta_FromDelta.values(day0_, s1_, u2_, normalize3_, cls4, callNode_);
                        }
                    }
                }
            }
            // Thrown when day, seconds, microseconds or the flag is not an Integer; the class
            // argument can never cause it.
            throw new UnsupportedSpecializationException(this, null, day0, s1, u2, normalize3, cls4);
        }

        @NeverDefault
        public static PyTruffleDateTimeCAPI_Delta_FromDelta create() {
            return new PyTruffleDateTimeCAPI_Delta_FromDeltaNodeGen();
        }

    }

    /**
     * Builds a timezone from an offset and a name. Neither is type-checked, so the fast path only
     * needs the call node to exist.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_TimeZone_FromTimeZone.class)
    static final class PyTruffleDateTimeCAPI_TimeZone_FromTimeZoneNodeGen extends PyTruffleDateTimeCAPI_TimeZone_FromTimeZone {

        /**
         * Bit 0 is the only bit written, and any nonzero value means specialized.
         */
        @CompilationFinal private int state_0_;
        @Child private CallVarargsMethodNode callNode;

        private PyTruffleDateTimeCAPI_TimeZone_FromTimeZoneNodeGen() {
        }

        @Override
        public Object execute(Object offset0, Object name1) {
            int state_0 = state_0_;
            // With no type guards, the fast path misses only before the first specialization, or
            // if the field store is not yet visible.
            if (state_0 != 0) {
                CallVarargsMethodNode callNode_ = this.callNode;
                if (callNode_ != null) {
                    return values(offset0, name1, callNode_);
                }
            }
            // Only the first call, or a call that sees a null field, deoptimizes here.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(offset0, name1);
        }

        /**
         * Has no type checks and no throw path: it always creates the call node, sets bit 0 and
         * returns the result of values.
         */
        private Object executeAndSpecialize(Object offset0, Object name1) {
            int state_0 = state_0_;
            CallVarargsMethodNode callNode_ = this.insert(CallVarargsMethodNode.create());
            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence keeps the child's construction ahead of its publication, as in the nodes
            // above.
            VarHandle.storeStoreFence();
            this.callNode = callNode_;
            int next_0 = (state_0 | 0b1);
            state_0_ = next_0;
            return values(offset0, name1, callNode_);
        }

        @NeverDefault
        public static PyTruffleDateTimeCAPI_TimeZone_FromTimeZone create() {
            return new PyTruffleDateTimeCAPI_TimeZone_FromTimeZoneNodeGen();
        }

    }

    /**
     * Builds a datetime from a class, positional args and a keyword object. It combines two cached
     * children with two inlined nodes whose state is packed into state_0_.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_DateTime_FromTimestamp.class)
    static final class PyTruffleDateTimeCAPI_DateTime_FromTimestampNodeGen extends PyTruffleDateTimeCAPI_DateTime_FromTimestamp {

        /**
         * Binds the inlined nodes to state_0_ by its name string, so renaming that field would
         * make this lookup fail when the class initializes.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        // inlined nodes keep their state in bits of state_0_ and their children in the fields below
        private static final ExpandKeywordStarargsNode INLINED_KW_ARGS_NODE = ExpandKeywordStarargsNodeGen.inline(InlineSupport.InlineTarget.create(ExpandKeywordStarargsNode.class,
                        STATE_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "kwArgsNode__field1_", Node.class)));
        /**
         * The keyword expander uses bits 1 and 2. This lookup node takes five bits starting at bit
         * 3, that is bits 3 to 7, which leaves bit 0 for this node's own flag.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_NODE = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                        STATE_UPDATER.subUpdater(3, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class)));

        /**
         * Mask for bit 0, which marks that starArgsNode and callNode have been created. It must
         * not overlap the sub-updater ranges, which cover bits 1 to 7.
         */
        private static final int VALUES_FROMTIMESTAMP_STARARGSNODE_CACHED = 1;

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Cached child passed to values. The slow path creates it together with callNode, and
         * neither is ever cleared.
         */
        @Child private ExecutePositionalStarargsNode starArgsNode;
        /**
         * The inlined keyword expander's only child slot. It is bound by this exact name in
         * INLINED_KW_ARGS_NODE, and this class never writes it directly.
         */
        @Child @UnsafeAccessedField private Node kwArgsNode__field1_;
        /**
         * Eight child slots for the inlined lookup node, each bound by name in
         * INLINED_LOOKUP_NODE. This class only declares them and never assigns them itself.
         */
        @Child @UnsafeAccessedField private Node lookupNode__field1_;
        @Child @UnsafeAccessedField private Node lookupNode__field2_;
        @Child @UnsafeAccessedField private Node lookupNode__field3_;
        @Child @UnsafeAccessedField private Node lookupNode__field4_;
        @Child @UnsafeAccessedField private Node lookupNode__field5_;
        @Child @UnsafeAccessedField private Node lookupNode__field6_;
        @Child @UnsafeAccessedField private Node lookupNode__field7_;
        @Child @UnsafeAccessedField private Node lookupNode__field8_;
        @Child private CallVarargsMethodNode callNode;

        private PyTruffleDateTimeCAPI_DateTime_FromTimestampNodeGen() {
        }

        /**
         * Uses a mask test rather than state_0 != 0. Bits 1 to 7 belong to the inlined nodes, so a
         * nonzero word alone does not prove the cached children exist.
         */
        @Override
        public Object execute(Object cls0, Object args1, Object kwds2) {
            int state_0 = state_0_;
            if ((state_0 & VALUES_FROMTIMESTAMP_STARARGSNODE_CACHED) != 0) {
                ExecutePositionalStarargsNode starArgsNode_ = this.starArgsNode;
                if (starArgsNode_ != null) {
                    CallVarargsMethodNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        // The inlined nodes read and write their state and children through this
                        // node's fields, so this node is passed to values as their target.
                        Node inliningTarget = this;
                        // Both inlined nodes are shared static instances, so every call passes the
                        // same pair and only the target tells them which fields to use.
                        return PyTruffleDateTimeCAPI_DateTime_FromTimestamp.values(cls0, args1, kwds2, inliningTarget, starArgsNode_, INLINED_KW_ARGS_NODE, INLINED_LOOKUP_NODE, callNode_);
                    }
                }
            }
            // A miss here can only mean bit 0 is clear or a child field is not yet visible,
            // because this node checks no argument types.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(cls0, args1, kwds2);
        }

        /**
         * Always specializes, since nothing is type-checked. Both children are created and
         * published before bit 0 is set.
         */
        private Object executeAndSpecialize(Object cls0, Object args1, Object kwds2) {
            int state_0 = state_0_;
            // The inlined nodes need this node as their target on the slow path too.
            Node inliningTarget = null;
            inliningTarget = this;
            ExecutePositionalStarargsNode starArgsNode_ = this.insert(ExecutePositionalStarargsNode.create());
            Objects.requireNonNull(starArgsNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The star-args child is fenced and stored first; the call node then follows the same
            // steps.
            VarHandle.storeStoreFence();
            this.starArgsNode = starArgsNode_;
            CallVarargsMethodNode callNode_ = this.insert(CallVarargsMethodNode.create());
            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode = callNode_;
            // The OR preserves any bits the inlined nodes already hold in positions 1 to 7.
            int next_0 = (state_0 | VALUES_FROMTIMESTAMP_STARARGSNODE_CACHED);
            state_0_ = next_0;
            // The first call also returns a real result, with the inlined nodes starting from
            // whatever bits they currently have.
            return PyTruffleDateTimeCAPI_DateTime_FromTimestamp.values(cls0, args1, kwds2, inliningTarget, starArgsNode_, INLINED_KW_ARGS_NODE, INLINED_LOOKUP_NODE, callNode_);
        }

        /**
         * A fresh node starts with state_0_ at 0, so its inlined nodes also start from zeroed
         * bits.
         */
        @NeverDefault
        public static PyTruffleDateTimeCAPI_DateTime_FromTimestamp create() {
            return new PyTruffleDateTimeCAPI_DateTime_FromTimestampNodeGen();
        }

    }

    /**
     * Has the same shape as the datetime timestamp node but takes no keyword argument, so only the
     * lookup node is inlined.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_Date_FromTimestamp.class)
    static final class PyTruffleDateTimeCAPI_Date_FromTimestampNodeGen extends PyTruffleDateTimeCAPI_Date_FromTimestamp {

        /**
         * The handle through which the inlined lookup node reads and writes its bits of state_0_,
         * bound by the field's name.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        // the inlined lookup node keeps its state in bits of state_0_ and its children in the fields below
        private static final PyObjectLookupAttr INLINED_LOOKUP_NODE = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                        STATE_UPDATER.subUpdater(1, 5),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class)));

        /**
         * With no keyword expander, the lookup node's five bits start at bit 1, covering bits 1 to
         * 5, which leaves bit 0 for this flag.
         */
        private static final int VALUES_FROMTIMESTAMP_STARARGSNODE_CACHED = 1;

        /**
         * Bits 1 to 5 belong to the lookup node; this class writes only bit 0 directly.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private ExecutePositionalStarargsNode starArgsNode;
        /**
         * Child slots for the inlined lookup node, bound by these exact field names.
         */
        @Child @UnsafeAccessedField private Node lookupNode__field1_;
        @Child @UnsafeAccessedField private Node lookupNode__field2_;
        @Child @UnsafeAccessedField private Node lookupNode__field3_;
        @Child @UnsafeAccessedField private Node lookupNode__field4_;
        @Child @UnsafeAccessedField private Node lookupNode__field5_;
        @Child @UnsafeAccessedField private Node lookupNode__field6_;
        @Child @UnsafeAccessedField private Node lookupNode__field7_;
        @Child @UnsafeAccessedField private Node lookupNode__field8_;
        @Child private CallVarargsMethodNode callNode;

        private PyTruffleDateTimeCAPI_Date_FromTimestampNodeGen() {
        }

        /**
         * The fast path checks bit 0 and both cached children; cls0 and args1 are forwarded as
         * they are.
         */
        @Override
        public Object execute(Object cls0, Object args1) {
            int state_0 = state_0_;
            if ((state_0 & VALUES_FROMTIMESTAMP_STARARGSNODE_CACHED) != 0) {
                ExecutePositionalStarargsNode starArgsNode_ = this.starArgsNode;
                if (starArgsNode_ != null) {
                    CallVarargsMethodNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        // The lookup node keeps its children in this node, so this node is passed
                        // as its target.
                        Node inliningTarget = this;
                        return PyTruffleDateTimeCAPI_Date_FromTimestamp.values(cls0, args1, inliningTarget, starArgsNode_, INLINED_LOOKUP_NODE, callNode_);
                    }
                }
            }
            // Like the other timestamp node, this misses only before specialization or when a
            // child field is not yet visible.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(cls0, args1);
        }

        /**
         * Always specializes: it creates the star-args node, then the call node, each fenced
         * before its field store, and sets bit 0 last.
         */
        private Object executeAndSpecialize(Object cls0, Object args1) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            ExecutePositionalStarargsNode starArgsNode_ = this.insert(ExecutePositionalStarargsNode.create());
            Objects.requireNonNull(starArgsNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.starArgsNode = starArgsNode_;
            CallVarargsMethodNode callNode_ = this.insert(CallVarargsMethodNode.create());
            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode = callNode_;
            // The OR keeps the lookup node's bits in positions 1 to 5 intact.
            int next_0 = (state_0 | VALUES_FROMTIMESTAMP_STARARGSNODE_CACHED);
            state_0_ = next_0;
            return PyTruffleDateTimeCAPI_Date_FromTimestamp.values(cls0, args1, inliningTarget, starArgsNode_, INLINED_LOOKUP_NODE, callNode_);
        }

        @NeverDefault
        public static PyTruffleDateTimeCAPI_Date_FromTimestamp create() {
            return new PyTruffleDateTimeCAPI_Date_FromTimestampNodeGen();
        }

    }

    /**
     * A variant of the datetime node with a fold argument between tzinfo and class. Fold is an int
     * and is checked like the date and time components.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_DateTime_FromDateAndTimeAndFold.class)
    static final class PyTruffleDateTimeCAPI_DateTime_FromDateAndTimeAndFoldNodeGen extends PyTruffleDateTimeCAPI_DateTime_FromDateAndTimeAndFold {

        @CompilationFinal private int state_0_;
        @Child private CallVarargsMethodNode callNode;

        private PyTruffleDateTimeCAPI_DateTime_FromDateAndTimeAndFoldNodeGen() {
        }

        /**
         * Eight int arguments must be Integers. A fold of Integer 1 passes, while a Boolean fold
         * fails the innermost guard and ends in an exception on the slow path.
         */
        @Override
        public Object execute(Object year0, Object month1, Object day2, Object hour3, Object min4, Object s5, Object u6, Object tzInfo7, Object fold8, Object cls9) {
            int state_0 = state_0_;
            if ((state_0 != 0) && year0 instanceof Integer) {
                int year0_ = (int) year0;
                if (month1 instanceof Integer) {
                    int month1_ = (int) month1;
                    if (day2 instanceof Integer) {
                        int day2_ = (int) day2;
                        if (hour3 instanceof Integer) {
                            int hour3_ = (int) hour3;
                            if (min4 instanceof Integer) {
                                int min4_ = (int) min4;
                                if (s5 instanceof Integer) {
                                    int s5_ = (int) s5;
                                    if (u6 instanceof Integer) {
                                        int u6_ = (int) u6;
                                        // Fold is checked last, so every earlier int has already
                                        // been unboxed when this fails.
                                        if (fold8 instanceof Integer) {
                                            int fold8_ = (int) fold8;
                                            CallVarargsMethodNode callNode_ = this.callNode;
                                            if (callNode_ != null) {
                                                return PyTruffleDateTimeCAPI_DateTime_FromDateAndTimeAndFold.values(year0_, month1_, day2_, hour3_, min4_, s5_, u6_, tzInfo7, fold8_, cls9, callNode_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Deoptimizes on any miss, including the first call on a fresh node.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(year0, month1, day2, hour3, min4, s5, u6, tzInfo7, fold8, cls9);
        }

        /**
         * The same slow path as the other datetime node, with the fold check innermost, so the
         * call node is created only when all eight ints qualify.
         */
        private Object executeAndSpecialize(Object year0, Object month1, Object day2, Object hour3, Object min4, Object s5, Object u6, Object tzInfo7, Object fold8, Object cls9) {
            int state_0 = state_0_;
            if (year0 instanceof Integer) {
                int year0_ = (int) year0;
                if (month1 instanceof Integer) {
                    int month1_ = (int) month1;
                    if (day2 instanceof Integer) {
                        int day2_ = (int) day2;
                        if (hour3 instanceof Integer) {
                            int hour3_ = (int) hour3;
                            if (min4 instanceof Integer) {
                                int min4_ = (int) min4;
                                if (s5 instanceof Integer) {
                                    int s5_ = (int) s5;
                                    if (u6 instanceof Integer) {
                                        int u6_ = (int) u6;
                                        if (fold8 instanceof Integer) {
                                            int fold8_ = (int) fold8;
                                            CallVarargsMethodNode callNode_ = this.insert(CallVarargsMethodNode.create());
                                            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            // The fence is placed before the field store for the
                                            // same publication reason as in the other nodes.
                                            VarHandle.storeStoreFence();
                                            this.callNode = callNode_;
                                            int next_0 = (state_0 | 0b1);
                                            state_0_ = next_0;
                                            return PyTruffleDateTimeCAPI_DateTime_FromDateAndTimeAndFold.values(year0_, month1_, day2_, hour3_, min4_, s5_, u6_, tzInfo7, fold8_, cls9, callNode_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // All ten arguments, tzinfo and class included, are attached to the exception.
            throw new UnsupportedSpecializationException(this, null, year0, month1, day2, hour3, min4, s5, u6, tzInfo7, fold8, cls9);
        }

        @NeverDefault
        public static PyTruffleDateTimeCAPI_DateTime_FromDateAndTimeAndFold create() {
            return new PyTruffleDateTimeCAPI_DateTime_FromDateAndTimeAndFoldNodeGen();
        }

    }

    /**
     * A time node with an extra int fold argument after tzinfo; tzinfo and class remain unchecked.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.PyTruffleDateTimeCAPI_Time_FromTimeAndFold.class)
    static final class PyTruffleDateTimeCAPI_Time_FromTimeAndFoldNodeGen extends PyTruffleDateTimeCAPI_Time_FromTimeAndFold {

        @CompilationFinal private int state_0_;
        @Child private CallVarargsMethodNode callNode;

        private PyTruffleDateTimeCAPI_Time_FromTimeAndFoldNodeGen() {
        }

        /**
         * Five int checks in order: hour, minute, second, microsecond and fold. A miss on any of
         * them leads to the slow path.
         */
        @Override
        public Object execute(Object hour0, Object min1, Object s2, Object u3, Object tzInfo4, Object fold5, Object cls6) {
            int state_0 = state_0_;
            if ((state_0 != 0) && hour0 instanceof Integer) {
                int hour0_ = (int) hour0;
                if (min1 instanceof Integer) {
                    int min1_ = (int) min1;
                    if (s2 instanceof Integer) {
                        int s2_ = (int) s2;
                        if (u3 instanceof Integer) {
                            int u3_ = (int) u3;
                            if (fold5 instanceof Integer) {
                                int fold5_ = (int) fold5;
                                CallVarargsMethodNode callNode_ = this.callNode;
                                if (callNode_ != null) {
                                    // fold5_ reaches values already unboxed, positioned between
                                    // tzInfo4 and cls6.
                                    return PyTruffleDateTimeCAPI_Time_FromTimeAndFold.values(hour0_, min1_, s2_, u3_, tzInfo4, fold5_, cls6, callNode_);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(hour0, min1, s2, u3, tzInfo4, fold5, cls6);
        }

        /**
         * Specializes once all five ints are Integers and throws otherwise, leaving state_0_
         * unchanged.
         */
        private Object executeAndSpecialize(Object hour0, Object min1, Object s2, Object u3, Object tzInfo4, Object fold5, Object cls6) {
            int state_0 = state_0_;
            if (hour0 instanceof Integer) {
                int hour0_ = (int) hour0;
                if (min1 instanceof Integer) {
                    int min1_ = (int) min1;
                    if (s2 instanceof Integer) {
                        int s2_ = (int) s2;
                        if (u3 instanceof Integer) {
                            int u3_ = (int) u3;
                            if (fold5 instanceof Integer) {
                                int fold5_ = (int) fold5;
                                // The call node is created only in the innermost branch, after
                                // fold has passed.
                                CallVarargsMethodNode callNode_ = this.insert(CallVarargsMethodNode.create());
                                Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.callNode = callNode_;
                                int next_0 = (state_0 | 0b1);
                                state_0_ = next_0;
                                return PyTruffleDateTimeCAPI_Time_FromTimeAndFold.values(hour0_, min1_, s2_, u3_, tzInfo4, fold5_, cls6, callNode_);
                            }
                        }
                    }
                }
            }
            // Seven arguments are reported, including the unchecked tzinfo and class.
            throw new UnsupportedSpecializationException(this, null, hour0, min1, s2, u3, tzInfo4, fold5, cls6);
        }

        @NeverDefault
        public static PyTruffleDateTimeCAPI_Time_FromTimeAndFold create() {
            return new PyTruffleDateTimeCAPI_Time_FromTimeAndFoldNodeGen();
        }

    }

    /**
     * Reads the tzinfo of a datetime-like object by delegating to the parent's get method with an
     * inlined getattr node. This node has no specialization of its own.
     */
    @GeneratedBy(PythonCextDateTimeBuiltins.PyTruffle_PyDateTime_GET_TZINFO.class)
    static final class PyTruffle_PyDateTime_GET_TZINFONodeGen extends PyTruffle_PyDateTime_GET_TZINFO {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        // the inlined getattr node keeps its state in bits of state_0_ and its children in the fields below
        private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                        STATE_UPDATER.subUpdater(0, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

        /**
         * Bits 0 and 1 belong entirely to the inlined getattr node. Unlike the other nodes, this
         * class never tests or sets a flag of its own.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Two child slots that the inlined getattr node binds by these exact names.
         */
        @Child @UnsafeAccessedField private Node getAttr__field1_;
        @Child @UnsafeAccessedField private Node getAttr__field2_;

        private PyTruffle_PyDateTime_GET_TZINFONodeGen() {
        }

        /**
         * Has no fast path, slow path or deoptimization of its own: every call goes straight to
         * get, with this node passed as the target that holds the getattr node's state and
         * children.
         */
        @Override
        public Object execute(Object dateTimeObj0) {
            Node inliningTarget = this;
            return PyTruffle_PyDateTime_GET_TZINFO.get(dateTimeObj0, inliningTarget, INLINED_GET_ATTR);
        }

        /**
         * A new node starts with zeroed state and empty getattr slots; nothing needs to be created
         * before the first execute.
         */
        @NeverDefault
        public static PyTruffle_PyDateTime_GET_TZINFO create() {
            return new PyTruffle_PyDateTime_GET_TZINFONodeGen();
        }

    }

}
