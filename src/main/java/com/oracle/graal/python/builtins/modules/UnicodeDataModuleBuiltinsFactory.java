/*
 * Builds the node factories for five Unicode-data builtins: normalize, is-normalized, name,
 * bidirectional and category. Each factory hands out a node that starts unspecialized. On its
 * first call, executeAndSpecialize checks the argument types, creates and adopts the helper nodes
 * it needs, and sets a state bit. Later calls take a fast path guarded by that bit and fall back
 * to specialization when the guard fails. The normalize and is-normalized nodes keep a linked list
 * of at most four cache entries, one per form string, each holding the resolved Normalizer.Form
 * encoded in an int. getFactories exposes all five factories as one list.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.UnicodeDataModuleBuiltins.BidirectionalNode;
import com.oracle.graal.python.builtins.modules.UnicodeDataModuleBuiltins.CategoryNode;
import com.oracle.graal.python.builtins.modules.UnicodeDataModuleBuiltins.IsNormalizedNode;
import com.oracle.graal.python.builtins.modules.UnicodeDataModuleBuiltins.NameNode;
import com.oracle.graal.python.builtins.modules.UnicodeDataModuleBuiltins.NormalizeNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.text.Normalizer;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per builtin, plus the helpers they share. FORM_VALUES, decodeForm and
 * encodeForm translate between a Normalizer.Form and the small int kept in cache-entry state.
 */
@GeneratedBy(UnicodeDataModuleBuiltins.class)
public final class UnicodeDataModuleBuiltinsFactory {

    /**
     * Enum constants indexed by ordinal, so decodeForm can turn a stored ordinal back into a Form;
     * dimensions = 1 lets the compiler also treat the array elements as constants.
     */
    @CompilationFinal(dimensions = 1) private static final Normalizer.Form[] FORM_VALUES = DSLSupport.lookupEnumConstants(Normalizer.Form.class);

    /**
     * Factory for the normalize builtin node; a single shared instance is reached through
     * getInstance.
     */
    @GeneratedBy(UnicodeDataModuleBuiltins.NormalizeNode.class)
    public static final class NormalizeNodeFactory implements NodeFactory<NormalizeNode> {

        private NormalizeNodeFactory() {
        }

        @Override
        public Class<NormalizeNode> getNodeClass() {
            return NormalizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries because the node is executed with two argument values, the form and the
            // string.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature: the node can only be built with no constructor arguments.
            return List.of(List.of());
        }

        @Override
        public NormalizeNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, matching the single empty signature above.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NormalizeNode> getInstance() {
            return NORMALIZE_NODE_FACTORY_INSTANCE;
        }

        private static final NormalizeNodeFactory NORMALIZE_NODE_FACTORY_INSTANCE = new NormalizeNodeFactory();

        @NeverDefault
        public static NormalizeNode create() {
            // Every call returns a fresh, unspecialized node whose state is 0, so its first
            // execution always goes through executeAndSpecialize.
            return new NormalizeNodeGen();
        }

        /**
         * Node for normalize that caches, per distinct form string, the resolved Normalizer.Form
         * and the string-conversion helper nodes.
         */
        @GeneratedBy(UnicodeDataModuleBuiltins.NormalizeNode.class)
        public static final class NormalizeNodeGen extends NormalizeNode {

            /**
             * Gives bit-level access to normalize_state_0_ inside each cache entry; the lookup
             * comes from NormalizeData because that field is private to it.
             */
            private static final StateField NORMALIZE_STATE_UPDATER = StateField.create(NormalizeNodeGen.NormalizeData.lookup(), "normalize_state_0_");
            /**
             * Atomic accessor for the head of the cache list, used for the volatile read and
             * compare-and-set during specialization.
             */
            static final ReferenceField<NormalizeData> NORMALIZE_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "normalize_cache", NormalizeData.class);
            /**
             * The raise node is inlined into each cache entry: it uses bit 3 (one bit) of the
             * entry's normalize_state_0_ and the entry's raiseNode__field1_ slot. Bits 0–2 stay
             * free for the encoded form.
             */
            private static final Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, NORMALIZE_STATE_UPDATER.subUpdater(3, 1),
                            ReferenceField.create(NormalizeData.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 is set once at least one cache entry has been published; 0 means the fast path
             * must not be tried.
             */
            @CompilationFinal private int state;

            /**
             * Head of the cache list. New entries are prepended, so the newest form is checked
             * first; specialization caps the list at four entries.
             */
            @Child @UnsafeAccessedField private NormalizeData normalize_cache;

            private NormalizeNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Fast path: reads the state once, then walks the cache list without taking locks
                // or allocating.
                int stateValue = this.state;
                // Both arguments must be TruffleStrings; any other type, or a state of 0, goes
                // straight to specialization.
                if (stateValue != 0 /* is-active normalize(TruffleString, TruffleString, Node, TruffleString, Form, EqualNode, ToJavaStringNode, FromJavaStringNode, Lazy) */ && arg0Value instanceof TruffleString) {
                    TruffleString form = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString string = (TruffleString) arg1Value;
                        NormalizeData s = this.normalize_cache;
                        // The loop is unrolled under @ExplodeLoop, which is workable because the
                        // list never exceeds four entries.
                        while (s != null) {
                            // An entry matches when the incoming form string equals its cached
                            // form, compared with that entry's own EqualNode.
                            if ((PGuards.stringEquals(form, s.cachedForm, s.equalNode))) {
                                // The entry itself serves as the inlining target, so the inlined
                                // raise node reads its state bit and child field from this entry
                                // rather than from the outer node.
                                Node inliningTarget = s;
                                // Masking with 0b111 strips the raise node's bit 3 before
                                // decoding. For example, a stored value of 5 decodes as 5 - 2 = 3,
                                // which is FORM_VALUES[3]; a stored value of 1 decodes as -1,
                                // which is null.
                                return UnicodeDataModuleBuiltins.NormalizeNode.normalize(form, string, inliningTarget, s.cachedForm, decodeForm(((s.normalize_state_0_ & 0b111) >>> 0) - 0b10), s.equalNode,
                                                s.toJavaStringNode, s.fromJavaStringNode, INLINED_RAISE_NODE);
                            }
                            s = s.next;
                        }
                    }
                }
                // No matching entry: compiled code is invalidated before the node rewrites its
                // cache, so stale compiled guards are not reused.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path: finds or adds a cache entry for this form, then calls normalize with that
             * entry's cached values. It throws when the types are wrong or the cache is full.
             */
            private TruffleString executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int stateValue = this.state;
                Node inliningTarget = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString form = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString string = (TruffleString) arg1Value;
                        // Repeats the whole lookup whenever another thread replaces the list head
                        // between the read and the compare-and-set.
                        while (true) {
                            int count0_ = 0;
                            // A volatile read, so entries published by other threads are seen
                            // fully initialized.
                            NormalizeData s = NORMALIZE_CACHE_UPDATER.getVolatile(this);
                            NormalizeData prev = s;
                            {
                                // count0_ ends as the number of entries scanned without a match,
                                // which equals the list length when nothing matches.
                                while (s != null) {
                                    if ((PGuards.stringEquals(form, s.cachedForm, s.equalNode))) {
                                        inliningTarget = s;
                                        break;
                                    }
                                    count0_++;
                                    s = s.next;
                                }
                            }
                            // Only when no existing entry matched is a new one considered.
                            if (s == null) {
                                TruffleString form2 = form;
                                {
                                    // The EqualNode is created and adopted before the guard,
                                    // because the guard itself needs it for the comparison.
                                    TruffleString.EqualNode equalNode = this.insert((TruffleString.EqualNode.create()));
                                    // A new entry is added only while fewer than four exist. With
                                    // four entries and no match, count0_ is 4, the test fails, s
                                    // stays null, and the call ends in
                                    // UnsupportedSpecializationException.
                                    if ((PGuards.stringEquals(form, form2, equalNode)) && count0_ < (4)) {
                                        // The new entry links to the head that was read, placing
                                        // it in front of the existing entries.
                                        s = this.insert(new NormalizeData(prev));
                                        inliningTarget = s;
                                        s.cachedForm = form2;
                                        // Stores the Form ordinal plus 2 in the low bits. For
                                        // example, ordinal 1 becomes 3, and a null form (encoded
                                        // -1) becomes 1, so every stored code is positive.
                                        s.normalize_state_0_ = s.normalize_state_0_ | (encodeForm(this.getForm(form2)) + 0b10) << 0;
                                        // Adopts the EqualNode into the entry; it was first
                                        // inserted under the outer node only so the guard could
                                        // run.
                                        Objects.requireNonNull(s.insert(equalNode), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s.equalNode = equalNode;
                                        TruffleString.ToJavaStringNode node1 = s.insert((TruffleString.ToJavaStringNode.create()));
                                        s.toJavaStringNode = Objects.requireNonNull(node1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        TruffleString.FromJavaStringNode node2 = s.insert(TruffleString.FromJavaStringNode.create());
                                        s.fromJavaStringNode = Objects.requireNonNull(node2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        // Publishes the entry only if the head is still the one
                                        // read; otherwise the entry is dropped and the lookup
                                        // restarts, possibly finding a form another thread just
                                        // added.
                                        if (!NORMALIZE_CACHE_UPDATER.compareAndSet(this, prev, s)) {
                                            continue;
                                        }
                                        // The active bit is set only after a successful publish,
                                        // so the fast path never runs against a list it cannot
                                        // see.
                                        stateValue = stateValue | 0b1 /* add-active normalize(TruffleString, TruffleString, Node, TruffleString, Form, EqualNode, ToJavaStringNode, FromJavaStringNode, Lazy) */;
                                        this.state = stateValue;
                                    }
                                }
                            }
                            // Reached with either a matching entry or a freshly published one;
                            // both use the entry's stored form and helper nodes.
                            if (s != null) {
                                return UnicodeDataModuleBuiltins.NormalizeNode.normalize(form, string, inliningTarget, s.cachedForm, decodeForm(((s.normalize_state_0_ & 0b111) >>> 0) - 0b10), s.equalNode,
                                                s.toJavaStringNode,
                                                s.fromJavaStringNode, INLINED_RAISE_NODE);
                            }
                            // No entry could be found or added, so the loop exits and the call
                            // throws below.
                            break;
                        }
                    }
                }
                // Raised for non-TruffleString arguments, including null, and when a fifth
                // distinct form is requested.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * One cache entry per distinct form string, linked through next. It also hosts the
             * fields of the inlined raise node.
             */
            @GeneratedBy(UnicodeDataModuleBuiltins.NormalizeNode.class)
            @DenyReplace
            private static final class NormalizeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Next older entry, or null at the tail of the list.
                 */
                @Child NormalizeNodeGen.NormalizeData next;
                /**
                 * Bits 0–2 hold the encoded form (ordinal + 2); bit 3 belongs to the inlined raise
                 * node.
                 */
                @CompilationFinal @UnsafeAccessedField private int normalize_state_0_;
                /**
                 * Form string this entry answers for; it is fixed for the entry's lifetime.
                 */
                @CompilationFinal TruffleString cachedForm;
                @Child TruffleString.EqualNode equalNode;
                @Child TruffleString.ToJavaStringNode toJavaStringNode;
                @Child TruffleString.FromJavaStringNode fromJavaStringNode;
                /**
                 * Child slot owned by the inlined raise node and reached only through the
                 * ReferenceField built above.
                 */
                @Child @UnsafeAccessedField private Node raiseNode__field1_;

                /**
                 * The entry points at the previous head, so the list is built by prepending.
                 */
                NormalizeData(NormalizeNodeGen.NormalizeData next) {
                    this.next = next;
                }

                /**
                 * Gives the outer class's static accessors access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the is-normalized builtin node. It is built the same way as the normalize
     * factory, with two arguments and a no-argument constructor.
     */
    @GeneratedBy(UnicodeDataModuleBuiltins.IsNormalizedNode.class)
    public static final class IsNormalizedNodeFactory implements NodeFactory<IsNormalizedNode> {

        private IsNormalizedNodeFactory() {
        }

        @Override
        public Class<IsNormalizedNode> getNodeClass() {
            return IsNormalizedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IsNormalizedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IsNormalizedNode> getInstance() {
            return IS_NORMALIZED_NODE_FACTORY_INSTANCE;
        }

        private static final IsNormalizedNodeFactory IS_NORMALIZED_NODE_FACTORY_INSTANCE = new IsNormalizedNodeFactory();

        @NeverDefault
        public static IsNormalizedNode create() {
            return new IsNormalizedNodeGen();
        }

        /**
         * Node for is-normalized. Its per-form cache works like normalize's, but each entry keeps
         * only the form and an EqualNode, and no raise node is inlined.
         */
        @GeneratedBy(UnicodeDataModuleBuiltins.IsNormalizedNode.class)
        public static final class IsNormalizedNodeGen extends IsNormalizedNode {

            /**
             * Atomic accessor for the head of the is-normalized cache list, used by the
             * compare-and-set publish.
             */
            static final ReferenceField<IsNormalizedData> IS_NORMALIZED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "isNormalized_cache", IsNormalizedData.class);

            /**
             * Bit 0 is set once a cache entry is published; 0 means the fast path is skipped.
             */
            @CompilationFinal private int state;

            /**
             * Head of up to four per-form entries, newest first.
             */
            @Child @UnsafeAccessedField private IsNormalizedData isNormalized_cache;

            private IsNormalizedNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int stateValue = this.state;
                // Requires the state bit and two TruffleString arguments before walking the cache
                // list.
                if (stateValue != 0 /* is-active isNormalized(TruffleString, TruffleString, TruffleString, Form, EqualNode) */ && arg0Value instanceof TruffleString) {
                    TruffleString form = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString string = (TruffleString) arg1Value;
                        IsNormalizedData s = this.isNormalized_cache;
                        while (s != null) {
                            if ((PGuards.stringEquals(form, s.cachedForm, s.equalNode))) {
                                // No mask is needed here because normalizeState holds only the
                                // encoded form. For example, a stored 2 decodes to ordinal 0.
                                return isNormalized(form, string, s.cachedForm, decodeForm((s.normalizeState >>> 0) - 0b10), s.equalNode);
                            }
                            s = s.next;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Same find-or-add logic as in normalize, returning the boolean result of isNormalized
             * for the matched or newly added entry.
             */
            private boolean executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int stateValue = this.state;
                if (arg0Value instanceof TruffleString) {
                    TruffleString form = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString string = (TruffleString) arg1Value;
                        while (true) {
                            int count0_ = 0;
                            // A volatile read of the head; prev keeps this value for the later
                            // compare-and-set.
                            IsNormalizedData s = IS_NORMALIZED_CACHE_UPDATER.getVolatile(this);
                            IsNormalizedData prev = s;
                            {
                                while (s != null) {
                                    if ((PGuards.stringEquals(form, s.cachedForm, s.equalNode))) {
                                        break;
                                    }
                                    count0_++;
                                    s = s.next;
                                }
                            }
                            if (s == null) {
                                TruffleString form2 = form;
                                {
                                    TruffleString.EqualNode equalNode = this.insert((TruffleString.EqualNode.create()));
                                    // Allows at most four entries. With four entries and no match,
                                    // the code falls through to
                                    // UnsupportedSpecializationException.
                                    if ((PGuards.stringEquals(form, form2, equalNode)) && count0_ < (4)) {
                                        s = this.insert(new IsNormalizedData(prev));
                                        s.cachedForm = form2;
                                        // Encodes the Form that getForm returns as ordinal + 2;
                                        // null encodes as 1.
                                        s.normalizeState = s.normalizeState | (encodeForm(this.getForm(form2)) + 0b10) << 0;
                                        Objects.requireNonNull(s.insert(equalNode), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s.equalNode = equalNode;
                                        // A failed publish means another thread changed the list,
                                        // so the scan restarts from the new head.
                                        if (!IS_NORMALIZED_CACHE_UPDATER.compareAndSet(this, prev, s)) {
                                            continue;
                                        }
                                        stateValue = stateValue | 0b1 /* add-active isNormalized(TruffleString, TruffleString, TruffleString, Form, EqualNode) */;
                                        this.state = stateValue;
                                    }
                                }
                            }
                            if (s != null) {
                                return isNormalized(form, string, s.cachedForm, decodeForm((s.normalizeState >>> 0) - 0b10), s.equalNode);
                            }
                            break;
                        }
                    }
                }
                // Thrown for non-TruffleString arguments, including null, or when the cache is
                // full.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Cache entry for one form string in the is-normalized node.
             */
            @GeneratedBy(UnicodeDataModuleBuiltins.IsNormalizedNode.class)
            @DenyReplace
            private static final class IsNormalizedData extends Node implements DSLSupport.SpecializationDataNode {

                @Child IsNormalizedNodeGen.IsNormalizedData next;
                /**
                 * Holds only the encoded form (ordinal + 2) because this node inlines no other
                 * state.
                 */
                @CompilationFinal private int normalizeState;
                @CompilationFinal TruffleString cachedForm;
                @Child TruffleString.EqualNode equalNode;

                IsNormalizedData(IsNormalizedNodeGen.IsNormalizedData next) {
                    this.next = next;
                }

            }
        }
    }

    /**
     * Factory for the name builtin node, which is executed with two argument values.
     */
    @GeneratedBy(UnicodeDataModuleBuiltins.NameNode.class)
    public static final class NameNodeFactory implements NodeFactory<NameNode> {

        private NameNodeFactory() {
        }

        @Override
        public Class<NameNode> getNodeClass() {
            return NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        @NeverDefault
        public static NameNode create() {
            return new NameNodeGen();
        }

        /**
         * Node for name. It takes an int code point, passes the second argument through unchanged,
         * and keeps one FromJavaStringNode and an inlined raise node.
         */
        @GeneratedBy(UnicodeDataModuleBuiltins.NameNode.class)
        public static final class NameNodeGen extends NameNode {

            /**
             * Bit-level accessor for state_0_, shared by the active flag and the inlined raise
             * node.
             */
            private static final StateField STATE_0_NameNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node is inlined into this node and uses bit 1 of state_0_ plus the
             * raiseNode__field1_ slot.
             */
            private static final Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NameNode_UPDATER.subUpdater(1, 1),
                            ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks the name specialization as active; bit 1 belongs to the inlined raise
             * node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Created once on the first call and reused afterwards; null until then.
             */
            @Child private TruffleString.FromJavaStringNode fromJavaStringNode;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private NameNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Only an Integer first argument qualifies; the second argument is not
                // type-checked.
                if ((state_0 & 0b1) != 0 /* is-active name(int, Object, Node, FromJavaStringNode, Lazy) */ && arg0Value instanceof Integer) {
                    int codePoint = (int) arg0Value;
                    // Also checks the helper node, so a thread that sees the state bit before the
                    // field still takes the slow path instead of passing null.
                    if (this.fromJavaStringNode != null) {
                        // This node is the inlining target, because the raise node's fields live
                        // directly in it.
                        Node inliningTarget = this;
                        return UnicodeDataModuleBuiltins.NameNode.name(codePoint, arg1Value, inliningTarget, this.fromJavaStringNode, INLINED_RAISE_NODE);
                    }
                }
                // A wrong type or an inactive state deoptimizes and goes to specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Creates and publishes the conversion node, sets the active bit, and computes the
             * name. There is only one specialization, so no cache limit applies.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                // A non-Integer first argument, including null, skips to the exception at the end.
                if (arg0Value instanceof Integer) {
                    int codePoint = (int) arg0Value;
                    inliningTarget = this;
                    {
                        Node inliningTarget_ = inliningTarget;
                        // Each pass through here creates and inserts a new helper node, replacing
                        // any earlier one in the field.
                        TruffleString.FromJavaStringNode fromJavaStringNode_ = this.insert((TruffleString.FromJavaStringNode.create()));
                        Objects.requireNonNull(fromJavaStringNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the helper node's construction before the field write that
                        // publishes it, so readers that see the field see an initialized node.
                        VarHandle.storeStoreFence();
                        this.fromJavaStringNode = fromJavaStringNode_;
                        // Sets bit 0 while keeping bit 1, which the inlined raise node may already
                        // have set.
                        state_0 = state_0 | 0b1 /* add-active name(int, Object, Node, FromJavaStringNode, Lazy) */;
                        state_0_ = state_0;
                        // Uses the local copy of the helper node rather than re-reading the field.
                        return UnicodeDataModuleBuiltins.NameNode.name(codePoint, arg1Value, inliningTarget_, fromJavaStringNode_, INLINED_RAISE_NODE);
                    }
                }
                // Thrown when the code point is not an Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the bidirectional builtin node, which is executed with a single code-point
     * argument.
     */
    @GeneratedBy(UnicodeDataModuleBuiltins.BidirectionalNode.class)
    public static final class BidirectionalNodeFactory implements NodeFactory<BidirectionalNode> {

        private BidirectionalNodeFactory() {
        }

        @Override
        public Class<BidirectionalNode> getNodeClass() {
            return BidirectionalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, because the node takes one argument value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BidirectionalNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BidirectionalNode> getInstance() {
            return BIDIRECTIONAL_NODE_FACTORY_INSTANCE;
        }

        private static final BidirectionalNodeFactory BIDIRECTIONAL_NODE_FACTORY_INSTANCE = new BidirectionalNodeFactory();

        @NeverDefault
        public static BidirectionalNode create() {
            return new BidirectionalNodeGen();
        }

        /**
         * Node for bidirectional. It lazily creates one FromJavaStringNode and passes each Integer
         * code point to bidirectional.
         */
        @GeneratedBy(UnicodeDataModuleBuiltins.BidirectionalNode.class)
        public static final class BidirectionalNodeGen extends BidirectionalNode {

            /**
             * Nonzero once the only specialization is active.
             */
            @CompilationFinal private int state;

            @Child private TruffleString.FromJavaStringNode fromJavaStringNode;

            private BidirectionalNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int stateValue = this.state;
                // The fast path needs the active state, an Integer argument and an already
                // published helper node.
                if (stateValue != 0 /* is-active bidirectional(int, FromJavaStringNode) */ && arg0Value instanceof Integer) {
                    int codePoint = (int) arg0Value;
                    if (this.fromJavaStringNode != null) {
                        return UnicodeDataModuleBuiltins.BidirectionalNode.bidirectional(codePoint, this.fromJavaStringNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates the helper node, publishes it, sets the state, and answers this first call
             * with the new node.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int stateValue = this.state;
                if (arg0Value instanceof Integer) {
                    int codePoint = (int) arg0Value;
                    {
                        TruffleString.FromJavaStringNode fromJavaStringNode_ = this.insert((TruffleString.FromJavaStringNode.create()));
                        Objects.requireNonNull(fromJavaStringNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Keeps the node's initialization ordered before its publication in the
                        // field, for readers on other threads.
                        VarHandle.storeStoreFence();
                        this.fromJavaStringNode = fromJavaStringNode_;
                        stateValue = stateValue | 0b1 /* add-active bidirectional(int, FromJavaStringNode) */;
                        this.state = stateValue;
                        return UnicodeDataModuleBuiltins.BidirectionalNode.bidirectional(codePoint, fromJavaStringNode_);
                    }
                }
                // Thrown for any argument that is not an Integer, including null.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the category builtin node, which takes one code-point argument.
     */
    @GeneratedBy(UnicodeDataModuleBuiltins.CategoryNode.class)
    public static final class CategoryNodeFactory implements NodeFactory<CategoryNode> {

        private CategoryNodeFactory() {
        }

        @Override
        public Class<CategoryNode> getNodeClass() {
            return CategoryNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CategoryNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CategoryNode> getInstance() {
            return CATEGORY_NODE_FACTORY_INSTANCE;
        }

        private static final CategoryNodeFactory CATEGORY_NODE_FACTORY_INSTANCE = new CategoryNodeFactory();

        @NeverDefault
        public static CategoryNode create() {
            return new CategoryNodeGen();
        }

        /**
         * Node for category, with the same lazy single-helper layout as the bidirectional node.
         */
        @GeneratedBy(UnicodeDataModuleBuiltins.CategoryNode.class)
        public static final class CategoryNodeGen extends CategoryNode {

            @CompilationFinal private int state;

            @Child private TruffleString.FromJavaStringNode fromJavaStringNode;

            private CategoryNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int stateValue = this.state;
                // Takes the fast path only when the state is active, the argument is an Integer
                // and the helper node is set.
                if (stateValue != 0 /* is-active category(int, FromJavaStringNode) */ && arg0Value instanceof Integer) {
                    int codePoint = (int) arg0Value;
                    if (this.fromJavaStringNode != null) {
                        return UnicodeDataModuleBuiltins.CategoryNode.category(codePoint, this.fromJavaStringNode);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Installs the FromJavaStringNode on first use and marks the specialization active
             * before calling category.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int stateValue = this.state;
                if (arg0Value instanceof Integer) {
                    int codePoint = (int) arg0Value;
                    {
                        TruffleString.FromJavaStringNode fromJavaStringNode_ = this.insert((TruffleString.FromJavaStringNode.create()));
                        Objects.requireNonNull(fromJavaStringNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the helper's construction before the field store, so a thread
                        // that reads a non-null field sees a built node.
                        VarHandle.storeStoreFence();
                        this.fromJavaStringNode = fromJavaStringNode_;
                        stateValue = stateValue | 0b1 /* add-active category(int, FromJavaStringNode) */;
                        this.state = stateValue;
                        return UnicodeDataModuleBuiltins.CategoryNode.category(codePoint, fromJavaStringNode_);
                    }
                }
                // Thrown for non-Integer arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Reverses encodeForm: a non-negative value indexes FORM_VALUES, and -1 gives null. Callers
     * subtract the +2 offset before passing the value in.
     */
    private static Normalizer.Form decodeForm(int encoded) {
        if (encoded >= 0) {
            return FORM_VALUES[encoded];
        } else {
            return null;
        }
    }

    /**
     * Returns the ordinal, or -1 for null. Callers add 2 before storing, which maps null to 1 and
     * ordinals 0–3 to 2–5, all within three bits.
     */
    private static int encodeForm(Normalizer.Form enumValue) {
        if (enumValue != null) {
            return enumValue.ordinal();
        } else {
            return -1 /* null */;
        }
    }

    /**
     * Lists the five factories in a fixed order, each through its shared instance.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NormalizeNodeFactory.getInstance(),
                        IsNormalizedNodeFactory.getInstance(),
                        NameNodeFactory.getInstance(),
                        BidirectionalNodeFactory.getInstance(),
                        CategoryNodeFactory.getInstance());
    }
}
