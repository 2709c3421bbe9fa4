/*
 * Turns a call's keyword arguments into a PKeyword array by handing every execute call to
 * KeywordsNode.kwords, together with a mapping-expansion helper, two branch profiles and a lazy
 * raise helper. The cached node keeps those helpers inlined: they share this node's single int
 * state_0_ and a few of its child fields instead of being separate nodes. The uncached singleton
 * passes uncached helper instances instead and keeps no profiling state of its own.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.keywords.MappingToKeywordsNode;
import com.oracle.graal.python.nodes.argument.keywords.MappingToKeywordsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;

@GeneratedBy(KeywordsNode.class)
public final class KeywordsNodeGen extends KeywordsNode {

    /**
     * Accessor for state_0_. Each inlined helper below is given its own bit range of that int
     * through subUpdater.
     */
    private static final InlineSupport.StateField STATE_0_KeywordsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The mapping-expansion helper owns bits 0 to 4 of state_0_ and uses the three
     * expandKeywordStarargsNode fields as its child slots. The two profiles take bits 5 and 6 and
     * the raise helper takes bit 7, so these ranges must not overlap.
     */
    private static final MappingToKeywordsNode INLINED_EXPAND_KEYWORD_STARARGS_NODE_ = MappingToKeywordsNodeGen.inline(InlineSupport.InlineTarget.create(MappingToKeywordsNode.class, STATE_0_KeywordsNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "expandKeywordStarargsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "expandKeywordStarargsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "expandKeywordStarargsNode__field3_", Node.class)));
    private static final InlinedBranchProfile INLINED_KEYWORDS_ERROR1_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_KeywordsNode_UPDATER.subUpdater(5, 1)));
    private static final InlinedBranchProfile INLINED_KEYWORDS_ERROR2_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_KeywordsNode_UPDATER.subUpdater(6, 1)));
    private static final PRaiseNode.Lazy INLINED_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_KeywordsNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raise__field1_", Node.class)));

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node expandKeywordStarargsNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node expandKeywordStarargsNode__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node expandKeywordStarargsNode__field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node raise__field1_;

    private KeywordsNodeGen() {

    }

    @Override
    public PKeyword[] execute(Frame frame, Object callable, int dummy) {
        // The helpers are static singletons, so this node is passed as the inlining target to tell
        // them whose state_0_ and child fields to read and write.
        Node inliningTarget = this;
        return KeywordsNode.kwords((VirtualFrame) frame, callable, dummy, inliningTarget, INLINED_EXPAND_KEYWORD_STARARGS_NODE_, INLINED_KEYWORDS_ERROR1_, INLINED_KEYWORDS_ERROR2_, INLINED_RAISE_);
    }

    @NeverDefault
    public static KeywordsNode create() {
        return new KeywordsNodeGen();
    }

    @NeverDefault
    public static KeywordsNode getUncached() {
        return KeywordsNodeGen.UNCACHED;
    }

    private static final KeywordsNodeGen.Uncached UNCACHED = new KeywordsNodeGen.Uncached();

    @GeneratedBy(KeywordsNode.class)
    @DenyReplace
    private static final class Uncached extends KeywordsNode implements UnadoptableNode {

        @Override
        public PKeyword[] execute(Frame frame, Object callable, int dummy) {
            // Invalidates any compiled code that reaches here, which keeps this path in the
            // interpreter. The cast assumes callers always pass a VirtualFrame.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return KeywordsNode.kwords((VirtualFrame) frame, callable, dummy, this, MappingToKeywordsNodeGen.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), PRaiseNode.Lazy.getUncached());
        }

    }
}
