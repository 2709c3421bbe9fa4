/*
 * Supplies the concrete nodes behind the builtin-class profile operations declared in
 * BuiltinClassProfiles. Each nested holder offers an uncached singleton and an inline(target)
 * factory whose instance keeps its state in fields of a host node, and some also offer create()
 * for a standalone node. The class-level profiles test whether the argument is a
 * PythonBuiltinClassType, a PythonBuiltinClass or something else. They record each case they have
 * seen as one bit in a small state field, then forward to the matching static do* method of
 * BuiltinClassProfiles. The object-level profiles chain a GetClassNode with one of those class
 * profiles and split one state field into consecutive bit ranges for the two, while the uncached
 * forms repeat the same type tests on every call without recording anything.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsAnyBuiltinClassProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsAnyBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinClassExactProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinClassProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectExactProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsOtherBuiltinClassProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsOtherBuiltinObjectProfile;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups every nested node implementation; it has no members of its own, and each nested holder is
 * tied to its profile type through GeneratedBy.
 */
@GeneratedBy(BuiltinClassProfiles.class)
public final class BuiltinClassProfilesFactory {

    /**
     * Every variant of this profile sends a PythonBuiltinClassType to doType, a PythonBuiltinClass
     * to doClass and anything else to doOthers, so the variants differ only in whether the chosen
     * case is remembered.
     */
    @GeneratedBy(BuiltinClassProfiles.IsAnyBuiltinClassProfile.class)
    public static final class IsAnyBuiltinClassProfileNodeGen {

        /**
         * One shared instance serves every caller, because Uncached keeps no fields and records
         * nothing.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static BuiltinClassProfiles.IsAnyBuiltinClassProfile getUncached() {
            return UNCACHED;
        }

        /**
         * Returns a view that stores its three case bits in the caller-provided state field, so
         * the caller must reserve at least 3 bits there, as the RequiredField annotation declares.
         */
        @NeverDefault
        public static BuiltinClassProfiles.IsAnyBuiltinClassProfile inline(@RequiredField(bits = 3, value = StateField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Keeps no specialization data in itself: every read and write goes through state_ against
         * the node_ passed to execute, so an instance is only valid with host nodes that own the
         * fields the target described. DenyReplace and UnadoptableNode keep it out of node
         * rewriting and adoption.
         */
        @GeneratedBy(BuiltinClassProfiles.IsAnyBuiltinClassProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsAnyBuiltinClassProfile implements UnadoptableNode {

            /**
             * Bit 0 marks the PythonBuiltinClassType case, bit 1 the PythonBuiltinClass case and
             * bit 2 the catch-all case; this class only ever ORs bits in and never clears them.
             */
            private final StateField state_;

            private Inlined(InlineTarget target) {
                // Fails fast under assertions if the target was built for another profile type,
                // whose field layout would not match.
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsAnyBuiltinClassProfile.class);
                state_ = target.getState(0, 3);
            }

            /**
             * Decides whether the catch-all case may take an object: it refuses objects that a
             * still-inactive typed case would match, so such objects reach executeAndSpecialize
             * and turn that case on. Example: with state 0b100 and a PythonBuiltinClass, bit 1 is
             * clear, so this returns false and the call ends with state 0b110 and doClass.
             */
            private boolean fallbackGuard_(int state_, Node node_, Object object) {
                if ((state_ & 0b1) == 0 /* is-inactive t */) {
                    if ((object instanceof PythonBuiltinClassType)) {
                        return false;
                    }
                }
                if ((state_ & 0b10) == 0 /* is-inactive c */) {
                    if ((object instanceof PythonBuiltinClass)) {
                        return false;
                    }
                }
                return true;
            }

            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object) {
                // Reads the bits once so every test below works on the same snapshot.
                int state_ = this.state_.get(node_);
                // A zero state means no case has been recorded yet, so such a call goes straight
                // to executeAndSpecialize.
                if (state_ != 0 /* is-not inactive */) {
                    // The instanceof test is still needed when the bit is set, because a set bit
                    // only says that this case was seen before, not that the current object fits
                    // it.
                    if ((state_ & 0b1) != 0 /* is-active t */ && object instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                        return IsAnyBuiltinClassProfile.doType(node_, object1_);
                    }
                    if ((state_ & 0b10) != 0 /* is-active c */ && object instanceof PythonBuiltinClass) {
                        PythonBuiltinClass object2_ = (PythonBuiltinClass) object;
                        return IsAnyBuiltinClassProfile.doClass(node_, object2_);
                    }
                    if ((state_ & 0b100) != 0 /* is-active o */ && fallbackGuard_(state_, node_, object)) {
                        return IsAnyBuiltinClassProfile.doOthers(node_, object);
                    }
                }
                // Reached when the object fits no active case; compiled code is invalidated before
                // the state grows, so it never keeps running on the old bit set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node_, object);
            }

            /**
             * Tests the cases in the same order as execute, ORs in the bit of the first that
             * matches and then runs it. Example: state 0b001 and a plain object become 0b101, and
             * doOthers is called.
             */
            private boolean executeAndSpecialize(Node node_, Object object) {
                int state_ = this.state_.get(node_);
                if (object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                    state_ = state_ | 0b1 /* add-active t */;
                    this.state_.set(node_, state_);
                    return IsAnyBuiltinClassProfile.doType(node_, object1_);
                }
                if (object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass object2_ = (PythonBuiltinClass) object;
                    state_ = state_ | 0b10 /* add-active c */;
                    this.state_.set(node_, state_);
                    return IsAnyBuiltinClassProfile.doClass(node_, object2_);
                }
                // Only objects that are neither of the two types get here, so this case needs no
                // guard of its own.
                state_ = state_ | 0b100 /* add-active o */;
                this.state_.set(node_, state_);
                return IsAnyBuiltinClassProfile.doOthers(node_, object);
            }

        }

        /**
         * Repeats the type tests on every call without recording them; TruffleBoundary keeps this
         * path out of partial evaluation.
         */
        @GeneratedBy(BuiltinClassProfiles.IsAnyBuiltinClassProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsAnyBuiltinClassProfile implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object) {
                if ((object instanceof PythonBuiltinClassType)) {
                    PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                    return IsAnyBuiltinClassProfile.doType(node_, object1_);
                } else if ((object instanceof PythonBuiltinClass)) {
                    PythonBuiltinClass object1_ = (PythonBuiltinClass) object;
                    return IsAnyBuiltinClassProfile.doClass(node_, object1_);
                } else {
                    return IsAnyBuiltinClassProfile.doOthers(node_, object);
                }
            }

        }

    }

    /**
     * Uses the same three-way dispatch and 3-bit state as the any-class profile, passing
     * builtinType through unchanged to doType, doClass and doOthers.
     */
    @GeneratedBy(BuiltinClassProfiles.IsOtherBuiltinClassProfile.class)
    public static final class IsOtherBuiltinClassProfileNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static BuiltinClassProfiles.IsOtherBuiltinClassProfile getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsOtherBuiltinClassProfile inline(@RequiredField(bits = 3, value = StateField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BuiltinClassProfiles.IsOtherBuiltinClassProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsOtherBuiltinClassProfile implements UnadoptableNode {

            private final StateField state_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsOtherBuiltinClassProfile.class);
                state_ = target.getState(0, 3);
            }

            /**
             * Same rule as in the any-class profile; builtinType and node_ play no part, only the
             * object's Java type and the active bits do.
             */
            private boolean fallbackGuard_(int state_, Node node_, Object object, PythonBuiltinClassType builtinType) {
                if ((state_ & 0b1) == 0 /* is-inactive t */) {
                    if ((object instanceof PythonBuiltinClassType)) {
                        return false;
                    }
                }
                if ((state_ & 0b10) == 0 /* is-inactive c */) {
                    if ((object instanceof PythonBuiltinClass)) {
                        return false;
                    }
                }
                return true;
            }

            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object, PythonBuiltinClassType builtinType) {
                int state_ = this.state_.get(node_);
                if (state_ != 0 /* is-not inactive */) {
                    if ((state_ & 0b1) != 0 /* is-active t */ && object instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                        return IsOtherBuiltinClassProfile.doType(node_, object1_, builtinType);
                    }
                    if ((state_ & 0b10) != 0 /* is-active c */ && object instanceof PythonBuiltinClass) {
                        PythonBuiltinClass object2_ = (PythonBuiltinClass) object;
                        return IsOtherBuiltinClassProfile.doClass(node_, object2_, builtinType);
                    }
                    if ((state_ & 0b100) != 0 /* is-active o */ && fallbackGuard_(state_, node_, object, builtinType)) {
                        return IsOtherBuiltinClassProfile.doOthers(node_, object, builtinType);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node_, object, builtinType);
            }

            /**
             * The bit chosen depends only on the object's Java type, so calls with different
             * builtinType values share one set of case bits.
             */
            private boolean executeAndSpecialize(Node node_, Object object, PythonBuiltinClassType builtinType) {
                int state_ = this.state_.get(node_);
                if (object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                    state_ = state_ | 0b1 /* add-active t */;
                    this.state_.set(node_, state_);
                    return IsOtherBuiltinClassProfile.doType(node_, object1_, builtinType);
                }
                if (object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass object2_ = (PythonBuiltinClass) object;
                    state_ = state_ | 0b10 /* add-active c */;
                    this.state_.set(node_, state_);
                    return IsOtherBuiltinClassProfile.doClass(node_, object2_, builtinType);
                }
                state_ = state_ | 0b100 /* add-active o */;
                this.state_.set(node_, state_);
                return IsOtherBuiltinClassProfile.doOthers(node_, object, builtinType);
            }

        }

        /**
         * Stateless form for callers without a host node; every call picks the case afresh.
         */
        @GeneratedBy(BuiltinClassProfiles.IsOtherBuiltinClassProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsOtherBuiltinClassProfile implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object, PythonBuiltinClassType builtinType) {
                if ((object instanceof PythonBuiltinClassType)) {
                    PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                    return IsOtherBuiltinClassProfile.doType(node_, object1_, builtinType);
                } else if ((object instanceof PythonBuiltinClass)) {
                    PythonBuiltinClass object1_ = (PythonBuiltinClass) object;
                    return IsOtherBuiltinClassProfile.doClass(node_, object1_, builtinType);
                } else {
                    return IsOtherBuiltinClassProfile.doOthers(node_, object, builtinType);
                }
            }

        }

    }

    /**
     * This profile uses 5 state bits: bits 0-2 are case bits as above, and bits 3-4 are lent to an
     * InlinedConditionProfile that doType and doClass receive, while doOthers gets neither node
     * nor profile.
     */
    @GeneratedBy(BuiltinClassProfiles.IsBuiltinClassExactProfile.class)
    public static final class IsBuiltinClassExactProfileNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinClassExactProfile getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinClassExactProfile inline(@RequiredField(bits = 5, value = StateField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinClassExactProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsBuiltinClassExactProfile implements UnadoptableNode {

            private final StateField state_;
            /**
             * Carved from the same state field at offset 3 with length 2, so its branch data lives
             * in the host field beside the case bits.
             */
            private final InlinedConditionProfile profile;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsBuiltinClassExactProfile.class);
                state_ = target.getState(0, 5);
                profile = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_.subUpdater(3, 2)));
            }

            private boolean fallbackGuard_(int state_, Node node_, Object object, PythonBuiltinClassType builtinType) {
                if ((state_ & 0b1) == 0 /* is-inactive t */) {
                    if ((object instanceof PythonBuiltinClassType)) {
                        return false;
                    }
                }
                if ((state_ & 0b10) == 0 /* is-inactive c */) {
                    if ((object instanceof PythonBuiltinClass)) {
                        return false;
                    }
                }
                return true;
            }

            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object, PythonBuiltinClassType builtinType) {
                int state_ = this.state_.get(node_);
                // Only bits 0-2 are case bits; masking them keeps the condition-profile bits 3-4
                // out of the decision whether any case is active.
                if ((state_ & 0b111) != 0) {
                    if ((state_ & 0b1) != 0 /* is-active t */ && object instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                        return IsBuiltinClassExactProfile.doType(node_, object1_, builtinType, this.profile);
                    }
                    if ((state_ & 0b10) != 0 /* is-active c */ && object instanceof PythonBuiltinClass) {
                        PythonBuiltinClass object2_ = (PythonBuiltinClass) object;
                        return IsBuiltinClassExactProfile.doClass(node_, object2_, builtinType, this.profile);
                    }
                    if ((state_ & 0b100) != 0 /* is-active o */ && fallbackGuard_(state_, node_, object, builtinType)) {
                        return IsBuiltinClassExactProfile.doOthers(object, builtinType);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node_, object, builtinType);
            }

            private boolean executeAndSpecialize(Node node_, Object object, PythonBuiltinClassType builtinType) {
                int state_ = this.state_.get(node_);
                if (object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                    state_ = state_ | 0b1 /* add-active t */;
                    this.state_.set(node_, state_);
                    return IsBuiltinClassExactProfile.doType(node_, object1_, builtinType, this.profile);
                }
                if (object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass object2_ = (PythonBuiltinClass) object;
                    state_ = state_ | 0b10 /* add-active c */;
                    this.state_.set(node_, state_);
                    return IsBuiltinClassExactProfile.doClass(node_, object2_, builtinType, this.profile);
                }
                state_ = state_ | 0b100 /* add-active o */;
                this.state_.set(node_, state_);
                return IsBuiltinClassExactProfile.doOthers(object, builtinType);
            }

        }

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinClassExactProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsBuiltinClassExactProfile implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object, PythonBuiltinClassType builtinType) {
                if ((object instanceof PythonBuiltinClassType)) {
                    PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                    // No state exists here to hold branch data, so the uncached condition profile
                    // is handed to doType and doClass.
                    return IsBuiltinClassExactProfile.doType(node_, object1_, builtinType, InlinedConditionProfile.getUncached());
                } else if ((object instanceof PythonBuiltinClass)) {
                    PythonBuiltinClass object1_ = (PythonBuiltinClass) object;
                    return IsBuiltinClassExactProfile.doClass(node_, object1_, builtinType, InlinedConditionProfile.getUncached());
                } else {
                    return IsBuiltinClassExactProfile.doOthers(object, builtinType);
                }
            }

        }

    }

    /**
     * The typed cases apply only when sameType accepts the object against builtinType; every other
     * object, including a builtin type that differs, goes to doOthers with an IsSubtypeNode and a
     * condition profile.
     */
    @GeneratedBy(BuiltinClassProfiles.IsBuiltinClassProfile.class)
    public static final class IsBuiltinClassProfileNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinClassProfile getUncached() {
            return UNCACHED;
        }

        /**
         * Needs 5 state bits and one reference field; the reference holds the IsSubtypeNode that
         * doOthers uses, and it is filled on first use.
         */
        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinClassProfile inline(@RequiredFields({@RequiredField(bits = 5, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinClassProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsBuiltinClassProfile implements UnadoptableNode {

            private final StateField state_;
            /**
             * Stays null until the catch-all case is first taken; execute treats null as not yet
             * specialized.
             */
            private final ReferenceField<IsSubtypeNode> othersIsSubtypeNode;
            /**
             * Uses bits 3-4 of the state field, as in the exact profile.
             */
            private final InlinedConditionProfile othersProfile;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsBuiltinClassProfile.class);
                state_ = target.getState(0, 5);
                othersIsSubtypeNode = target.getReference(1, IsSubtypeNode.class);
                othersProfile = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_.subUpdater(3, 2)));
            }

            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object, PythonBuiltinClassType builtinType) {
                int state_ = this.state_.get(node_);
                if ((state_ & 0b111) != 0) {
                    if ((state_ & 0b1) != 0 /* is-active t */ && object instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                        // When sameType fails, control falls through to the later tests instead of
                        // returning, so a non-matching builtin type can still be served by
                        // doOthers once bit 2 is set.
                        if (sameType(object1_, builtinType)) {
                            return IsBuiltinClassProfile.doSameType(object1_, builtinType);
                        }
                    }
                    if ((state_ & 0b10) != 0 /* is-active c */ && object instanceof PythonBuiltinClass) {
                        PythonBuiltinClass object2_ = (PythonBuiltinClass) object;
                        if (sameType(object2_, builtinType)) {
                            return IsBuiltinClassProfile.doSameType(object2_, builtinType);
                        }
                    }
                    // There is no fallback guard here: once bit 2 is on, any object reaching this
                    // test uses doOthers, even a class that sameType would accept while its own
                    // bit is still clear.
                    if ((state_ & 0b100) != 0 /* is-active o */) {
                        IsSubtypeNode isSubtypeNode_ = this.othersIsSubtypeNode.get(node_);
                        // A null reference sends the call to executeAndSpecialize, which creates
                        // the node, so doOthers is never handed null.
                        if (isSubtypeNode_ != null) {
                            assert InlineSupport.validate(node_, this.state_);
                            return IsBuiltinClassProfile.doOthers(node_, object, builtinType, this.othersProfile, (isSubtypeNode_));
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node_, object, builtinType);
            }

            private boolean executeAndSpecialize(Node node_, Object object, PythonBuiltinClassType builtinType) {
                int state_ = this.state_.get(node_);
                if (object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                    if (sameType(object1_, builtinType)) {
                        state_ = state_ | 0b1 /* add-active t */;
                        this.state_.set(node_, state_);
                        return IsBuiltinClassProfile.doSameType(object1_, builtinType);
                    }
                }
                if (object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass object2_ = (PythonBuiltinClass) object;
                    if (sameType(object2_, builtinType)) {
                        state_ = state_ | 0b10 /* add-active c */;
                        this.state_.set(node_, state_);
                        return IsBuiltinClassProfile.doSameType(object2_, builtinType);
                    }
                }
                // Creates a subtype node and adopts it under the host node, so it lives in the
                // host's tree rather than in this shared view.
                IsSubtypeNode isSubtypeNode_ = node_.insert((IsSubtypeNode.create()));
                // Throws NullPointerException with this message if create returned null, which
                // keeps null from being stored as the cached node.
                Objects.requireNonNull(isSubtypeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders every write that built the node before the reference store, so a thread
                // that reads a non-null reference also sees a fully built node.
                VarHandle.storeStoreFence();
                this.othersIsSubtypeNode.set(node_, isSubtypeNode_);
                // The bit is published after the reference, so once execute sees bit 2 it also
                // finds the reference written.
                state_ = state_ | 0b100 /* add-active o */;
                this.state_.set(node_, state_);
                assert InlineSupport.validate(node_, this.state_);
                return IsBuiltinClassProfile.doOthers(node_, object, builtinType, this.othersProfile, (isSubtypeNode_));
            }

        }

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinClassProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsBuiltinClassProfile implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object, PythonBuiltinClassType builtinType) {
                // sameType is tested together with instanceof, so a builtin type that does not
                // match goes to doOthers with the uncached IsSubtypeNode and condition profile.
                if ((object instanceof PythonBuiltinClassType) && sameType(((PythonBuiltinClassType) object), builtinType)) {
                    PythonBuiltinClassType object2_1 = (PythonBuiltinClassType) object;
                    return IsBuiltinClassProfile.doSameType(object2_1, builtinType);
                } else if ((object instanceof PythonBuiltinClass) && sameType(((PythonBuiltinClass) object), builtinType)) {
                    PythonBuiltinClass object2_1 = (PythonBuiltinClass) object;
                    return IsBuiltinClassProfile.doSameType(object2_1, builtinType);
                } else {
                    return IsBuiltinClassProfile.doOthers(node_, object, builtinType, InlinedConditionProfile.getUncached(), IsSubtypeNode.getUncached());
                }
            }

        }

    }

    /**
     * A standalone node that owns a 5-bit state field and runs the exact profile's logic, calling
     * IsBuiltinClassExactProfile's doType, doClass and doOthers rather than methods of its own
     * class.
     */
    @GeneratedBy(BuiltinClassProfiles.InlineIsBuiltinClassProfile.class)
    public static final class InlineIsBuiltinClassProfileNodeGen extends BuiltinClassProfiles.InlineIsBuiltinClassProfile {

        /**
         * Updater bound through a method-handle lookup to this class's state_ field; the static
         * profile below reads and writes bits 3-4 of whichever instance it is given.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_");
        /**
         * One shared profile object for all nodes of this class; it keeps no data itself and works
         * on the state_ of the node passed to it, here always this.
         */
        private static final InlinedConditionProfile INLINED_PROFILE = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(3, 2)));

        /**
         * CompilationFinal lets compiled code treat the bits as constants, which is why each
         * change is preceded by transferToInterpreterAndInvalidate.
         */
        @CompilationFinal @UnsafeAccessedField private int state_;

        private InlineIsBuiltinClassProfileNodeGen() {
        }

        private boolean fallbackGuard_(int state_, Node node, Object object, PythonBuiltinClassType builtinType) {
            if ((state_ & 0b1) == 0 /* is-inactive t */) {
                if ((object instanceof PythonBuiltinClassType)) {
                    return false;
                }
            }
            if ((state_ & 0b10) == 0 /* is-inactive c */) {
                if ((object instanceof PythonBuiltinClass)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        boolean execute(Node node, Object object, PythonBuiltinClassType builtinType) {
            int state_ = this.state_;
            // The mask keeps the profile bits 3-4 out of the test for an active case.
            if ((state_ & 0b111) != 0) {
                if ((state_ & 0b1) != 0 /* is-active t */ && object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                    return IsBuiltinClassExactProfile.doType(this, object1_, builtinType, INLINED_PROFILE);
                }
                if ((state_ & 0b10) != 0 /* is-active c */ && object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass object2_ = (PythonBuiltinClass) object;
                    return IsBuiltinClassExactProfile.doClass(this, object2_, builtinType, INLINED_PROFILE);
                }
                if ((state_ & 0b100) != 0 /* is-active o */ && fallbackGuard_(state_, node, object, builtinType)) {
                    return IsBuiltinClassExactProfile.doOthers(object, builtinType);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, object, builtinType);
        }

        /**
         * Same case order and bit updates as the inlined form, but writes this node's field
         * directly instead of going through an updater.
         */
        private boolean executeAndSpecialize(Node node, Object object, PythonBuiltinClassType builtinType) {
            int state_ = this.state_;
            if (object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                state_ = state_ | 0b1 /* add-active t */;
                this.state_ = state_;
                return IsBuiltinClassExactProfile.doType(this, object1_, builtinType, INLINED_PROFILE);
            }
            if (object instanceof PythonBuiltinClass) {
                PythonBuiltinClass object2_ = (PythonBuiltinClass) object;
                state_ = state_ | 0b10 /* add-active c */;
                this.state_ = state_;
                return IsBuiltinClassExactProfile.doClass(this, object2_, builtinType, INLINED_PROFILE);
            }
            state_ = state_ | 0b100 /* add-active o */;
            this.state_ = state_;
            return IsBuiltinClassExactProfile.doOthers(object, builtinType);
        }

        /**
         * Each call makes a new node whose state starts at zero, so its first execution always
         * specializes.
         */
        @NeverDefault
        public static BuiltinClassProfiles.InlineIsBuiltinClassProfile create() {
            return new InlineIsBuiltinClassProfileNodeGen();
        }

        @NeverDefault
        public static BuiltinClassProfiles.InlineIsBuiltinClassProfile inline(@RequiredField(bits = 5, value = StateField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form of the same logic for callers that embed it; the caller's node holds both
         * the case bits and the profile bits instead of this.
         */
        @GeneratedBy(BuiltinClassProfiles.InlineIsBuiltinClassProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.InlineIsBuiltinClassProfile implements UnadoptableNode {

            private final StateField state_;
            private final InlinedConditionProfile profile;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.InlineIsBuiltinClassProfile.class);
                state_ = target.getState(0, 5);
                profile = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_.subUpdater(3, 2)));
            }

            private boolean fallbackGuard_(int state_, Node node, Object object, PythonBuiltinClassType builtinType) {
                if ((state_ & 0b1) == 0 /* is-inactive t */) {
                    if ((object instanceof PythonBuiltinClassType)) {
                        return false;
                    }
                }
                if ((state_ & 0b10) == 0 /* is-inactive c */) {
                    if ((object instanceof PythonBuiltinClass)) {
                        return false;
                    }
                }
                return true;
            }

            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node, Object object, PythonBuiltinClassType builtinType) {
                int state_ = this.state_.get(node);
                if ((state_ & 0b111) != 0) {
                    if ((state_ & 0b1) != 0 /* is-active t */ && object instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                        return IsBuiltinClassExactProfile.doType(node, object1_, builtinType, this.profile);
                    }
                    if ((state_ & 0b10) != 0 /* is-active c */ && object instanceof PythonBuiltinClass) {
                        PythonBuiltinClass object2_ = (PythonBuiltinClass) object;
                        return IsBuiltinClassExactProfile.doClass(node, object2_, builtinType, this.profile);
                    }
                    if ((state_ & 0b100) != 0 /* is-active o */ && fallbackGuard_(state_, node, object, builtinType)) {
                        return IsBuiltinClassExactProfile.doOthers(object, builtinType);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, object, builtinType);
            }

            private boolean executeAndSpecialize(Node node, Object object, PythonBuiltinClassType builtinType) {
                int state_ = this.state_.get(node);
                if (object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType object1_ = (PythonBuiltinClassType) object;
                    state_ = state_ | 0b1 /* add-active t */;
                    this.state_.set(node, state_);
                    return IsBuiltinClassExactProfile.doType(node, object1_, builtinType, this.profile);
                }
                if (object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass object2_ = (PythonBuiltinClass) object;
                    state_ = state_ | 0b10 /* add-active c */;
                    this.state_.set(node, state_);
                    return IsBuiltinClassExactProfile.doClass(node, object2_, builtinType, this.profile);
                }
                state_ = state_ | 0b100 /* add-active o */;
                this.state_.set(node, state_);
                return IsBuiltinClassExactProfile.doOthers(object, builtinType);
            }

        }

    }

    /**
     * Has no case bits of its own: doIt gets the object's class through an inlined GetClassNode
     * and asks an inlined IsAnyBuiltinClassProfile about it.
     */
    @GeneratedBy(BuiltinClassProfiles.IsAnyBuiltinObjectProfile.class)
    public static final class IsAnyBuiltinObjectProfileNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static BuiltinClassProfiles.IsAnyBuiltinObjectProfile getUncached() {
            return UNCACHED;
        }

        /**
         * Needs 20 state bits, 17 for the GetClassNode and 3 for the class profile, plus one
         * reference field used by the GetClassNode.
         */
        @NeverDefault
        public static BuiltinClassProfiles.IsAnyBuiltinObjectProfile inline(@RequiredFields({@RequiredField(bits = 20, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BuiltinClassProfiles.IsAnyBuiltinObjectProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsAnyBuiltinObjectProfile implements UnadoptableNode {

            private final StateField state_;
            private final ReferenceField<Node> getClassNodeReference;
            private final GetClassNode getClassNode;
            private final IsAnyBuiltinClassProfile isAnyBuiltinClass;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsAnyBuiltinObjectProfile.class);
                // Bits 0-16 go to GetClassNode together with the reference field, and bits 17-19
                // to the any-class profile; the ranges must not overlap, because both parts write
                // the same host field.
                state_ = target.getState(0, 20);
                getClassNodeReference = target.getReference(1, Node.class);
                getClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_.subUpdater(0, 17), getClassNodeReference));
                isAnyBuiltinClass = IsAnyBuiltinClassProfileNodeGen.inline(InlineTarget.create(IsAnyBuiltinClassProfile.class, state_.subUpdater(17, 3)));
            }

            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object) {
                // Checks under assertions that node_ really owns the fields this view was built
                // for.
                assert InlineSupport.validate(node_, this.state_, this.getClassNodeReference, this.state_);
                return IsAnyBuiltinObjectProfile.doIt(node_, object, this.getClassNode, this.isAnyBuiltinClass);
            }

        }

        @GeneratedBy(BuiltinClassProfiles.IsAnyBuiltinObjectProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsAnyBuiltinObjectProfile implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object) {
                // Both parts are uncached, so the class lookup and the case choice are redone on
                // every call.
                return IsAnyBuiltinObjectProfile.doIt(node_, object, GetClassNode.getUncached(), IsAnyBuiltinClassProfileNodeGen.getUncached());
            }

        }

    }

    /**
     * Standalone node with inline and uncached forms; it chains GetClassNode (bits 0-16) with the
     * exact class profile (bits 17-21), 22 bits in total.
     */
    @GeneratedBy(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class)
    public static final class IsBuiltinObjectExactProfileNodeGen extends BuiltinClassProfiles.IsBuiltinObjectExactProfile {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_");
        /**
         * Bound to this class's state_ and getClassNodeReference fields, so this single static
         * instance is valid only with nodes of this class.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNodeReference", Node.class)));
        /**
         * Takes the 5 bits above GetClassNode's 17, including the exact profile's own
         * condition-profile bits.
         */
        private static final IsBuiltinClassExactProfile INLINED_IS_BUILTIN_CLASS = IsBuiltinClassExactProfileNodeGen.inline(InlineTarget.create(IsBuiltinClassExactProfile.class, STATE_UPDATER.subUpdater(17, 5)));

        @CompilationFinal @UnsafeAccessedField private int state_;
        /**
         * Holds whatever node the GetClassNode stores through its reference field; Child makes the
         * framework treat it as a child of this node.
         */
        @Child @UnsafeAccessedField private Node getClassNodeReference;

        private IsBuiltinObjectExactProfileNodeGen() {
        }

        @Override
        boolean execute(Node node, Object object, PythonBuiltinClassType builtinType) {
            // Passes this rather than node, because the static inlined parts read and write this
            // instance's fields.
            return IsBuiltinObjectExactProfile.doIt(this, object, builtinType, INLINED_GET_CLASS_NODE, INLINED_IS_BUILTIN_CLASS);
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinObjectExactProfile create() {
            return new IsBuiltinObjectExactProfileNodeGen();
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinObjectExactProfile getUncached() {
            // UNCACHED is declared further down but is set during class initialization, before any
            // call can reach this method.
            return UNCACHED;
        }

        /**
         * The caller must reserve 22 state bits and one reference field, matching the split used
         * in the constructor below.
         */
        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinObjectExactProfile inline(@RequiredFields({@RequiredField(bits = 22, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsBuiltinObjectExactProfile implements UnadoptableNode {

            private final StateField state_;
            private final ReferenceField<Node> getClassNodeReference;
            private final GetClassNode getClassNode;
            private final IsBuiltinClassExactProfile isBuiltinClass;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class);
                // The layout matches the standalone node: state bits 0-16 and reference index 1
                // for GetClassNode, bits 17-21 for the exact class profile.
                state_ = target.getState(0, 22);
                getClassNodeReference = target.getReference(1, Node.class);
                getClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_.subUpdater(0, 17), getClassNodeReference));
                isBuiltinClass = IsBuiltinClassExactProfileNodeGen.inline(InlineTarget.create(IsBuiltinClassExactProfile.class, state_.subUpdater(17, 5)));
            }

            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object, PythonBuiltinClassType builtinType) {
                assert InlineSupport.validate(node_, this.state_, this.getClassNodeReference, this.state_);
                return IsBuiltinObjectExactProfile.doIt(node_, object, builtinType, this.getClassNode, this.isBuiltinClass);
            }

        }

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinObjectExactProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsBuiltinObjectExactProfile implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object, PythonBuiltinClassType builtinType) {
                // Both parts are uncached, so the result is worked out afresh on every call.
                return IsBuiltinObjectExactProfile.doIt(node_, object, builtinType, GetClassNode.getUncached(), IsBuiltinClassExactProfile.getUncached());
            }

        }

    }

    /**
     * Uses the same 20-bit split as the any-object profile, passing builtinType through to the
     * other-class profile.
     */
    @GeneratedBy(BuiltinClassProfiles.IsOtherBuiltinObjectProfile.class)
    public static final class IsOtherBuiltinObjectProfileNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static BuiltinClassProfiles.IsOtherBuiltinObjectProfile getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsOtherBuiltinObjectProfile inline(@RequiredFields({@RequiredField(bits = 20, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BuiltinClassProfiles.IsOtherBuiltinObjectProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsOtherBuiltinObjectProfile implements UnadoptableNode {

            private final StateField state_;
            private final ReferenceField<Node> getClassNodeReference;
            private final GetClassNode getClassNode;
            private final IsOtherBuiltinClassProfile isOtherBuiltinClass;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsOtherBuiltinObjectProfile.class);
                // Bits 0-16 and the reference go to GetClassNode, and bits 17-19 to the
                // other-class profile.
                state_ = target.getState(0, 20);
                getClassNodeReference = target.getReference(1, Node.class);
                getClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_.subUpdater(0, 17), getClassNodeReference));
                isOtherBuiltinClass = IsOtherBuiltinClassProfileNodeGen.inline(InlineTarget.create(IsOtherBuiltinClassProfile.class, state_.subUpdater(17, 3)));
            }

            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object, PythonBuiltinClassType builtinType) {
                assert InlineSupport.validate(node_, this.state_, this.getClassNodeReference, this.state_);
                return IsOtherBuiltinObjectProfile.doIt(node_, object, builtinType, this.getClassNode, this.isOtherBuiltinClass);
            }

        }

        @GeneratedBy(BuiltinClassProfiles.IsOtherBuiltinObjectProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsOtherBuiltinObjectProfile implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object, PythonBuiltinClassType builtinType) {
                // Pairs the uncached GetClassNode with the other-class profile's uncached
                // singleton; nothing is recorded between calls.
                return IsOtherBuiltinObjectProfile.doIt(node_, object, builtinType, GetClassNode.getUncached(), IsOtherBuiltinClassProfileNodeGen.getUncached());
            }

        }

    }

    /**
     * Needs 22 bits plus two reference fields: one for GetClassNode and one where the class
     * profile keeps the IsSubtypeNode its catch-all case creates.
     */
    @GeneratedBy(BuiltinClassProfiles.IsBuiltinObjectProfile.class)
    public static final class IsBuiltinObjectProfileNodeGen extends BuiltinClassProfiles.IsBuiltinObjectProfile {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_");
        private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNodeReference", Node.class)));
        /**
         * Gives bits 17-21 and isBuiltinClassProfileReference to IsBuiltinClassProfile, whose
         * catch-all case stores its inserted IsSubtypeNode in that field.
         */
        private static final IsBuiltinClassProfile INLINED_IS_BUILTIN_CLASS_PROFILE = IsBuiltinClassProfileNodeGen.inline(InlineTarget.create(IsBuiltinClassProfile.class, STATE_UPDATER.subUpdater(17, 5), ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfileReference", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_;
        @Child @UnsafeAccessedField private Node getClassNodeReference;
        /**
         * Null until the class profile's catch-all case first runs; Child keeps the node stored
         * there adopted under this node.
         */
        @Child @UnsafeAccessedField private Node isBuiltinClassProfileReference;

        private IsBuiltinObjectProfileNodeGen() {
        }

        @Override
        boolean execute(Node node, Object object, PythonBuiltinClassType builtinType) {
            // As in the exact-object node, this is passed so that the static inlined parts work on
            // this instance's fields.
            return IsBuiltinObjectProfile.doIt(this, object, builtinType, INLINED_GET_CLASS_NODE, INLINED_IS_BUILTIN_CLASS_PROFILE);
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinObjectProfile create() {
            return new IsBuiltinObjectProfileNodeGen();
        }

        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinObjectProfile getUncached() {
            return UNCACHED;
        }

        /**
         * The two reference fields are taken in order: index 1 for GetClassNode and index 2 for
         * the class profile.
         */
        @NeverDefault
        public static BuiltinClassProfiles.IsBuiltinObjectProfile inline(@RequiredFields({@RequiredField(bits = 22, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinObjectProfile.class)
        @DenyReplace
        private static final class Inlined extends BuiltinClassProfiles.IsBuiltinObjectProfile implements UnadoptableNode {

            private final StateField state_;
            private final ReferenceField<Node> getClassNodeReference;
            private final ReferenceField<Node> isBuiltinClassProfileReference;
            private final GetClassNode getClassNode;
            private final IsBuiltinClassProfile isBuiltinClassProfile;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BuiltinClassProfiles.IsBuiltinObjectProfile.class);
                state_ = target.getState(0, 22);
                getClassNodeReference = target.getReference(1, Node.class);
                // The second reference must be distinct from the first, since GetClassNode and the
                // class profile each store a different node.
                isBuiltinClassProfileReference = target.getReference(2, Node.class);
                getClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_.subUpdater(0, 17), getClassNodeReference));
                isBuiltinClassProfile = IsBuiltinClassProfileNodeGen.inline(InlineTarget.create(IsBuiltinClassProfile.class, state_.subUpdater(17, 5), isBuiltinClassProfileReference));
            }

            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object, PythonBuiltinClassType builtinType) {
                // Checks under assertions that node_ owns the state field and both reference
                // fields this view was built for.
                assert InlineSupport.validate(node_, this.state_, this.getClassNodeReference, this.state_, this.isBuiltinClassProfileReference);
                return IsBuiltinObjectProfile.doIt(node_, object, builtinType, this.getClassNode, this.isBuiltinClassProfile);
            }

        }

        @GeneratedBy(BuiltinClassProfiles.IsBuiltinObjectProfile.class)
        @DenyReplace
        private static final class Uncached extends BuiltinClassProfiles.IsBuiltinObjectProfile implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @SuppressWarnings("static-method")
            @Override
            boolean execute(Node node_, Object object, PythonBuiltinClassType builtinType) {
                // Pairs the uncached GetClassNode with IsBuiltinClassProfile.getUncached(), so no
                // subtype node or branch data is kept between calls.
                return IsBuiltinObjectProfile.doIt(node_, object, builtinType, GetClassNode.getUncached(), IsBuiltinClassProfile.getUncached());
            }

        }

    }

}
